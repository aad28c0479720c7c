/*
 * Empty class; EmptyMessageBuilder takes it as its constructor parameter type.
 */
package barcode.model;

final class ProtoMarker {
    ProtoMarker() {
    }
}
