/*
 * Looks up a closable resource by name and integer type; implementations may return null.
 */
package app.compat;

import javax.annotation.Nullable;

public interface ResourceProvider {
    @Nullable
    ClosableResource findResource(String name, int type);
}
