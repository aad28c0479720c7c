/*
 * Empty final class with only a package-private no-argument constructor.
 */
package barcode.model;

final class ProtoPadding {
    ProtoPadding() {
    }
}
