/*
 * Top-level barcode result message that aggregates nested messages (bounds, preview, aspect, URL,
 * title, e-mail, phone, settings, location, BarcodeInfo) with a raw value, a format, item and tag
 * lists, a score and an enabled flag. Presence of the optional nested parts is tracked as bits of
 * bitField0 and read by the has methods, while the nested getters fall back to each type's default
 * instance instead of returning null. G is the runtime entry point; its field table references
 * StatusVerifier and TypeVerifier, which accept exactly the numbers for which getFormatType and
 * getTypeValue do not fall back to 1.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

import java.util.List;

public final class BarcodeResult extends m1_2 implements T1_2 {
    static final BarcodeResult defaultInstance;
    private Bounds bounds;
    private int typeValue;
    private PreviewInfo preview;
    private AspectInfo aspect;
    private s0_2 metadata;
    private UrlInfo urlInfo;
    private BarcodeInfo barcodeInfo;
    private TitleInfo titleInfo;
    private EmailInfo emailInfo;
    private BarcodeSettings settings;
    private PhoneInfo phoneInfo;
    private BarcodeLocation locationInfo;
    private double score;
    private int bitField0;
    private int bitField1;
    /**
     * Starts at 2 like BarcodeInfo's memo; the default branch of G overwrites it with 0 when first
     * is null and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private K0_2 format = K0_2.b;
    private String rawValue = "";
    t1_2 items = m1_2.t();
    private s1_2 flags = m1_2.s();
    private String displayName = "";
    private t1_2 tags = m1_2.t();
    private boolean enabled = true;
    /**
     * Field initialisers run in textual order and Java rejects a simple-name forward reference, so
     * this line must stay below format; it starts with the same K0_2.b value.
     */
    private K0_2 formatCopy = format;

    static {
        BarcodeResult barcodeResult = new BarcodeResult();
        defaultInstance = barcodeResult;
        m1_2.z(BarcodeResult.class, barcodeResult);
    }

    private BarcodeResult() {}

    // Dispatches on the method id passed in by the message runtime
    @Override
    protected final Object G(int methodId, Object first, Object second) {
        switch (methodId - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                // Besides strings, the table names StatusVerifier and TypeVerifier as int
                // predicates and ResultItem twice as an element class.
                Object[] fields = {"", "", StatusVerifier.instance, "", "", "", TypeVerifier.instance, "", "", "", "", "", "",
                        "", ResultItem.class, "", "", ResultItem.class, "", "", "", "", "", "", "", "",
                        ""};
                return m1_2.w(defaultInstance,
                        "",
                        fields);
            }
            case 3: {
                return new BarcodeResult();
            }
            case 4: {
                return new DetailsBuilder(null);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                memoizedIsInitialized = first == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    // getTypeValue — resolved type integer (falls back to 1 when unrecognized)
    public final int getTypeValue() {
        // Same fallback as getFormatType but through BarcodeType: a 0 from fromNumber becomes 1,
        // and TypeVerifier accepts exactly the inputs that avoid this fallback.
        int value = BarcodeType.fromNumber(typeValue);
        return value == 0 ? 1 : value;
    }

    // getItemCount — number of items in this result
    public final int getItemCount() {
        return items.size();
    }

    // getMetadata — returns default if null
    public final s0_2 getMetadata() {
        s0_2 metadata = this.metadata;
        // When metadata was never set this returns s0_2.I() rather than null, matching how the
        // other nested getters below fall back to their type's default instance.
        return metadata == null ? s0_2.I() : metadata;
    }

    // getSettings — returns default if null
    public final BarcodeSettings getSettings() {
        BarcodeSettings settings = this.settings;
        return settings == null ? BarcodeSettings.getDefaultInstance() : settings;
    }

    // getPreview — returns default if null
    public final PreviewInfo getPreview() {
        PreviewInfo preview = this.preview;
        return preview == null ? PreviewInfo.getDefaultInstance() : preview;
    }

    // getPhoneInfo — returns default if null
    public final PhoneInfo getPhoneInfo() {
        PhoneInfo phoneInfo = this.phoneInfo;
        return phoneInfo == null ? PhoneInfo.getDefaultInstance() : phoneInfo;
    }

    // getAspect — returns default if null
    public final AspectInfo getAspect() {
        AspectInfo aspect = this.aspect;
        return aspect == null ? AspectInfo.getDefaultInstance() : aspect;
    }

    // getEmailInfo — returns default if null
    public final EmailInfo getEmailInfo() {
        EmailInfo emailInfo = this.emailInfo;
        return emailInfo == null ? EmailInfo.getDefaultInstance() : emailInfo;
    }

    // getUrlInfo — returns default if null
    public final UrlInfo getUrlInfo() {
        UrlInfo urlInfo = this.urlInfo;
        return urlInfo == null ? UrlInfo.getDefaultInstance() : urlInfo;
    }

    // getTitleInfo — returns default if null
    public final TitleInfo getTitleInfo() {
        TitleInfo titleInfo = this.titleInfo;
        return titleInfo == null ? TitleInfo.getDefaultInstance() : titleInfo;
    }

    // getBarcodeInfo — returns default if null
    public final BarcodeInfo getBarcodeInfo() {
        BarcodeInfo barcodeInfo = this.barcodeInfo;
        return barcodeInfo == null ? BarcodeInfo.getDefaultInstance() : barcodeInfo;
    }

    public final K0_2 getFormat() {
        return format;
    }

    public final String getRawValue() {
        return rawValue;
    }

    // getItemsList — list of result items
    public final List getItemsList() {
        // Returns the items field itself rather than a copy; the raw List type means callers cast
        // elements, which setItem stores as ResultItem.
        return items;
    }

    public final boolean hasPreview() {
        // Each has method tests one bit of bitField0: preview 0x1000, location 0x2000, URL 0x800,
        // phone 0x400, settings 0x200, email 0x100, title 0x80, corner points 0x40, aspect 0x20;
        // e.g. bitField0 = 0x1020 makes hasPreview and hasAspect true and the rest false.
        return (bitField0 & 0x1000) != 0;
    }

    public final boolean hasAspect() {
        return (bitField0 & 0x20) != 0;
    }

    public final boolean hasLocation() {
        return (bitField0 & 0x2000) != 0;
    }

    public final boolean hasCornerPoints() {
        return (bitField0 & 0x40) != 0;
    }

    public final boolean hasUrl() {
        return (bitField0 & 0x800) != 0;
    }

    public final boolean hasTitle() {
        return (bitField0 & 0x80) != 0;
    }

    public final boolean hasEmail() {
        return (bitField0 & 0x100) != 0;
    }

    public final boolean hasPhone() {
        return (bitField0 & 0x400) != 0;
    }

    public final boolean hasSettings() {
        return (bitField0 & 0x200) != 0;
    }

    // getFormatType — resolved format type integer (falls back to 1 when unrecognized)
    public final int getFormatType() {
        // Reads bitField1 rather than a dedicated field, through the same FormatType lookup that
        // StatusVerifier uses, and a 0 result becomes 1.
        int value = FormatType.fromNumber(bitField1);
        return value == 0 ? 1 : value;
    }
}
