/*
 * ResourceProvider whose findResource returns null for every name and type, so callers must handle
 * a null result.
 */
package app.compat;

import javax.annotation.Nullable;

final class NullResourceProvider implements ResourceProvider {
    NullResourceProvider() {
    }

    @Override
    @Nullable
    public final ClosableResource findResource(String name, int type) {
        return null;
    }
}
