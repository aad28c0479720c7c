/*
 * Groups fixed int constants into nested holder classes by kind; no holder can be instantiated, so
 * the values are read only through static access.
 */
package it.tellemex.oamauthlib;

public final class AppResources {
    /**
     * The private constructor keeps the outer class from being instantiated.
     */
    private AppResources() {
    }

    public final static class string {
        static final public int error_internal_init_failed = 2132017574;
        static final public int error_credentials;
        public final static int error_internal_cipher_not_init;
        public final static int error_profile_generic_message;
        static final public int app_name = 2132017298;
        public final static int error_oic_generic_message = 2132017576;

        static {
            error_credentials = 2132017569;
            error_internal_cipher_not_init = 2132017573;
            error_profile_generic_message = 2132017577;
        }

        private string() {
        }
    }

    public final static class color {
        static final public int colorAccent = 2131099740;
        static final public int colorPrimary = 2131099741;
        static final public int colorPrimaryDark = 2131099742;

        private color() {
        }
    }

    public final static class style {
        static final public int AppTheme = 2132082731;

        private style() {
        }
    }

    public final static class mipmap {
        static final public int ic_launcher = 2131755015;
        static final public int ic_launcher_round = 2131755031;

        private mipmap() {
        }
    }

    public final static class drawable {
        static final public int ic_launcher_background = 2131231810;
        static final public int ic_launcher_foreground = 2131231813;

        private drawable() {
        }
    }
}
