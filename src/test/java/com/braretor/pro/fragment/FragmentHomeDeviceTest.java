package com.braretor.pro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.DeviceDriver;
import com.braretor.pro.MediaStoreProvider;
import com.braretor.pro.R;
import com.braretor.pro.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeDeviceTest {
    private MediaStoreProvider store;

    @Before
    public void store() {
        store = MediaStoreProvider.install();
        store.addVideo("DCIM/Camera", "VID_beach.mp4", 125_000, 50_000_000, 1_700_000_000);
        store.addVideo("DCIM/Camera", "VID_party.mp4", 60_000, 30_000_000, 1_700_100_000);
        store.addVideo("DCIM/Camera", "VID_zoo.mp4", 30_000, 80_000_000, 1_700_200_000);
        store.addVideo("Movies", "Alps trip.mp4", 600_000, 500_000_000, 1_690_000_000);
        store.addVideo("Movies", "Birthday.mkv", 90_000, 10_000_000, 1_710_000_000);
    }

    @Test
    public void explore() {
        long t0 = System.currentTimeMillis();
        MainActivity main = DeviceDriver.openDeviceTab();
        System.out.println("open took " + (System.currentTimeMillis() - t0));
        System.out.println("asked " + Arrays.toString(DeviceDriver.answerPermission(main, true)));
        RecyclerView rv = main.findViewById(R.id.rv);
        DeviceDriver.await(() -> rv.getAdapter() != null && rv.getVisibility() == View.VISIBLE, 3000);
        System.out.println("rows " + DeviceDriver.rows(rv));
        System.out.println("texts " + AppDriver.visibleTexts(main));
    }
}
