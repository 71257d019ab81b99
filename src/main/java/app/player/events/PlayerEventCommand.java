/*
 * Bundles a target, an int argument and a kind into one object that serves as an accessibility
 * command, a track-selection dialog callback and a listener event. Each callback forwards to a
 * static method on a library class, passing the target cast to the type that path needs. Only
 * invoke() looks at kind.
 */
package app.player.events;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Map;

public final class PlayerEventCommand
implements AccessibilityViewCommand,
TrackSelectionDialogBuilder.DialogCallback,
ListenerSet.Event {
    // Selects which listener event invoke() forwards to the target.
    public final int kind;
    /**
     * Its runtime type must match the cast on whichever path runs, or a ClassCastException is
     * thrown.
     */
    public final Object target;
    public final int argument;

    /**
     * The parameter order is target, argument, kind, which differs from the field order.
     */
    public PlayerEventCommand(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void invoke(Object object) {
        // Only kind 2 takes the MediaItem path. Any other value, such as 0, falls through to the
        // State path below.
        switch (this.kind) {
            case 2: {
                int index = this.argument;
                Player.Listener listener = (Player.Listener)object;
                SimpleBasePlayer.ʻˎᵔˎـᵔʼʻⁱʾʾˎיˋˊיʼᵔˎיˈˋˋﾞˋﾞᐧٴـˈᵢˎʼʻٴᵔˈיᐧˎˋⁱᵢᐧˋʻٴʽʻיﾞˎʻﾞʻʾﾞיᐧˎʼˑʻٴʿﹳˑٴᐧʻʿʿᵔˎייʼᵢᐧٴˋˋʻʾˋٴٴˎˈﾞˈٴᵔᵢʻᵔᵔʾˎˋ((MediaItem)this.target, index, listener);
                return;
            }
        }
        int index = this.argument;
        Player.Listener listener = (Player.Listener)object;
        SimpleBasePlayer.ʻᵢٴᵢיᐧᵢʾˎٴᵔˋʻٴˋʼʽﾞˎٴˑיـʽˑʾـˋᵎˎٴʼʿﾞיʻיᵎⁱʿʻـʻᵢיʼʼʻᵎٴˑיʻʻᵔˊʽˈʼˎˈˎˈיˑʻˈـⁱʼʻʼᐧיٴˈˎᵔʽʼˎᵎˈᐧˎˋˈˎʼᵔʻٴᵔיﾞᵎʼʾʼᵢ((SimpleBasePlayer.State)this.target, index, listener);
    }

    @Override
    public void onTracksSelected(boolean isDisabled, Map overrides) {
        // Here target must be a Player.
        TrackSelectionDialogBuilder.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Player)this.target, this.argument, isDisabled, overrides);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // Here target must be a SideSheetBehavior.
        return SideSheetBehavior.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((SideSheetBehavior)this.target, this.argument, view, commandArguments);
    }
}
