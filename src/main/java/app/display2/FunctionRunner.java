/*
 * Wraps a Kotlin no-argument function as a Runnable and, when run, passes it to a static helper
 * chosen by mode: ViewKt for 0, c0_2.a for 1, and c0_2.c otherwise.
 */
package app.display2;

import androidx.core.view.ViewKt;

import com.inmobi.media.c0_2;

import kotlin.jvm.functions.Function0;

public final class FunctionRunner implements Runnable {
    // Selects which helper invokes the function
    public final int mode;
    public final Function0 function;

    public FunctionRunner(Function0 function0, int mode) {
        this.mode = mode;
        this.function = function0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewKt.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.function);
                return;
            // The default label comes before case 1, but Java matches by value, so mode 1 still
            // reaches c0_2.a.
            default:
                c0_2.c(this.function);
                return;
            case 1:
                c0_2.a(this.function);
                return;
        }
    }
}
