/*
 * Puts two unrelated one-argument functions behind Function1, holding the receiver as an untyped
 * target that invoke casts according to kind.
 */
package app.recentvideos;

import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.braretor.pro.room.repository.RecentVideoRepository;
import com.startapp.sdk.internal.qa;

import kotlin.jvm.functions.Function1;

public final class RecentVideosQuery implements Function1 {
    public final int kind;
    public final Object target;

    public RecentVideosQuery(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a RecentVideoRepository target and an Integer argument; a null
                // argument throws NullPointerException when unboxed, and wrong types throw
                // ClassCastException.
                int intValue = ((Integer) obj).intValue();
                return ((RecentVideoRepository) this.target).getRecentVideosSorted(intValue);
            default:
                // Every other kind casts target to InputMethodManager and the argument to
                // InputMethodInfo.
                return qa.a((InputMethodManager) this.target, (InputMethodInfo) obj);
        }
    }
}
