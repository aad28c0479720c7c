/*
 * Message with no fields of its own: its static block builds and registers one default instance,
 * and G answers selector codes like the other messages but passes null to m1_2.w instead of a
 * field array.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class EmptyMessage extends m1_2 implements T1_2 {
    static final EmptyMessage DEFAULT_INSTANCE;
    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        m1_2.z(EmptyMessage.class, emptyMessage);
    }

    private EmptyMessage() {
    }

    @Override
    protected final Object G(int i, Object obj, Object obj2) {
        // Selector 3 builds a new EmptyMessage, 4 an EmptyMessageBuilder and 5 returns the
        // default; 1 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return m1_2.w(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
