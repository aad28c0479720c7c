package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

/**
 * Additional information for the barcode format.
 */

public final class BarcodeAttributes extends m1_2
        implements T1_2 {

    static final BarcodeAttributes DEFAULT_INSTANCE = new BarcodeAttributes();
    /**
     * Presence bits of the optional fields.
     */
    private int bitField0_;
    /**
     * Title of the barcode
     */
    private String title = "";

    /**
     * Subtitle of the barcode
     */
    private String subtitle = "";
    private String description = "";

    private int typeCode;

    static {
        m1_2.z(BarcodeAttributes.class, DEFAULT_INSTANCE);
    }

    private BarcodeAttributes() {
    }

    /**
     * Returns the default instance.
     *
     * @return The default instance.
     */

    public static BarcodeAttributes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches the message operation selected by {@code methodToInvoke}.
     */
    @Override
    protected final Object G(
            int methodToInvoke, Object b, Object c) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "", "", FormatVerifier.VERIFIER,
                        "", "",
                        ""};
                return m1_2.w(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 4:
                return new AttributesBuilder(null);
            case 3:
                return new BarcodeAttributes();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the title of the barcode.
     */
    public final String getTitle() {
        return title;
    }


    /**
     * Returns the description for the barcode.
     *
     * @return The description of the barcode,
     * or its default value.
     */
    public final String getDescription() {
        return description;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the mapped format, or 1 when the stored code is unknown.
     */
    public final int getFormat() {
        int format = FormatMapper.fromNumber(typeCode);
        return format == 0 ? 1 : format;
    }
}
