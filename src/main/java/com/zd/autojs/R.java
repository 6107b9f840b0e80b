package com.zd.autojs;

/** Resource identifiers. */
public final class R {
    private R() {
        // Prevent instantiation of this resources holder.
    }

    public static final class string {
        private string() {
            // Prevent instantiation of this string resource holder.
        }

        public static int app_name = 2131623964;
        public static int update_action = 2131624104;
        public static int update_message = 2131624105;
        public static int update_open_failed = 2131624106;
        public static int update_title = 2131624107;
        public static int splash_tagline = 2131624102;
    }

    public static final class style {
        private style() {
            // Prevent instantiation of this style resource holder.
        }

        public static int Theme_AutoSpirit = 2131690017;
    }

    public static final class layout {
        private layout() {
            // Prevent instantiation of this layout resource holder.
        }

        public static int activity_main = 2131427356;
        public static int dialog_force_update = 2131427373;
    }

    public static final class id {
        private id() {
            // Prevent instantiation of this identifier resource holder.
        }

        public static int buttonUpdate = 2131230809;
        public static int updateMessage = 2131231161;
    }

    public static final class drawable {
        private drawable() {
            // Prevent instantiation of this drawable resource holder.
        }

        public static int bg_dialog_header = 2131165305;
        public static int bg_dialog_surface = 2131165306;
        public static int bg_splash_screen = 2131165307;
        public static int bg_update_button = 2131165308;
        public static int icon = 2131165340;
    }

    public static final class color {
        private color() {
            // Prevent instantiation of this color resource holder.
        }

        public static int dialog_header_end = 2131034197;
        public static int dialog_header_start = 2131034198;
        public static int dialog_stroke = 2131034199;
        public static int dialog_surface = 2131034200;
        public static int dialog_text_primary = 2131034201;
        public static int dialog_text_secondary = 2131034202;
        public static int splash_background = 2131034883;
        public static int splash_subtitle = 2131034884;
        public static int splash_title = 2131034885;
        public static int update_button_end = 2131034894;
        public static int update_button_start = 2131034895;
        public static int update_button_text = 2131034896;
    }
}
