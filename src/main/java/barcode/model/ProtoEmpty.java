/*
 * Empty class; PointsBuilder uses it as a constructor parameter type.
 */
package barcode.model;

final class ProtoEmpty {
    ProtoEmpty() {
    }
}
