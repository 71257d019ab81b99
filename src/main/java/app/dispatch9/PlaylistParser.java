/*
 * Implements ld by forwarding the playlist text and both flags unchanged to md.b; any md.c_2 it
 * throws reaches the caller.
 */
package app.dispatch9;

import com.applovin.impl.ld;
import com.applovin.impl.md;

import java.util.List;

public final class PlaylistParser implements ld {
    @Override
    public final List a(String playlist, boolean allowMultipleVersions, boolean strictParsing) throws md.c_2 {
        return md.b(playlist, allowMultipleVersions, strictParsing);
    }
}
