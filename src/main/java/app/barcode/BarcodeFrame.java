package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

/**
 * Barcode frame object with two bounding boxes and several string fields.
 */
public final class BarcodeFrame extends m1_2
        implements T1_2 {
    static final BarcodeFrame DEFAULT_INSTANCE = new BarcodeFrame();
    /**
     * Presence bits of the optional fields.
     */
    private int bitField0_;
    private String rawValue = "";

    private String displayValue = "";

    private String formatName = "";

    private String url = "";
    private BoundingBox firstBox;
    private BoundingBox secondBox;

    private String title = "";

    static {
        m1_2.z(BarcodeFrame.class, DEFAULT_INSTANCE);
    }

    private BarcodeFrame() {
    }


    /**
     * Dispatches the message operation selected by {@code method}.
     */
    @Override
    protected final Object G(
            int method, Object b, Object c) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "", "", "",
                        "", "", "", "",
                        ""};
                return m1_2.w(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 4:
                return new BarcodeFrameBuilder(null);
            case 3:
                return new BarcodeFrame();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the default instance.
     *
     * @return The default instance.
     */

    public static BarcodeFrame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the second box or its default value.
     *
     * @return The second box.
     */
    public final BoundingBox getSecondBox() {
        BoundingBox defaultValue = secondBox;
        return defaultValue == null ? BoundingBox.getDefaultInstance() : defaultValue;
    }

    /**
     * Returns the first box or its default value.
     *
     * @return Non-null first box
     */
    public final BoundingBox getFirstBox() {
        BoundingBox defaultValue = firstBox;
        return defaultValue == null ? BoundingBox.getDefaultInstance() : defaultValue;
    }

    /**
     * Returns the display value.
     */
    public final String getDisplayValue() {
        return displayValue;

    }

    /**
     * Returns the format name
     *
     * @return The format name
     */
    public final String getFormatName() {
        return formatName;
    }

    /**
     * Returns the URL.
     *
     * @return The URL.
     */
    public final String getUrl() {
        return url;
    }

    /**
     * Gives the title of the barcode
     *
     * @return Title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Returns the raw value.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
