/*
 * Supplies y7 instances by passing each requested DRM scheme UUID straight to a static l9_2 method
 * and returning its result.
 */
package app.dispatch9;

import com.applovin.impl.l9_2;
import com.applovin.impl.y7;

import java.util.UUID;

public final class DrmSchemeFactory implements y7.c_2 {
    @Override
    public final y7 a(UUID drmSchemeId) {
        return l9_2.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(drmSchemeId);
    }
}
