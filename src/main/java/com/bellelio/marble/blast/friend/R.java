package com.bellelio.marble.blast.friend;

public final class R {
    private R() {
        // No instances.
    }

    public static final class color {
        public static int white = 2131034906;
        public static int black = 2131034145;

        private color() {
            // No instances.
        }
    }

    public static final class drawable {
        public static int bg = 2131165306;
        public static int button = 2131165315;
        public static int number_bg = 2131165452;
        public static int fruit_1 = 2131165344;
        public static int fruit_2 = 2131165345;
        public static int fruit_3 = 2131165346;
        public static int fruit_4 = 2131165347;
        public static int fruit_5 = 2131165348;
        public static int fruit_6 = 2131165349;
        public static int ic_launcher_background = 2131165361;
        public static int ic_launcher_foreground = 2131165362;

        private drawable() {
            // No instances.
        }
    }

    public static final class layout {
        public static int activity_main = 2131427357;
        public static int activity_rules = 2131427358;
        public static int activity_fruits = 2131427356;

        private layout() {
            // No instances.
        }
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int facebook_app_id = 2131689550;
        public static int facebook_client_token = 2131689551;
        public static int fb_decryption_key = 2131689552;
        public static int rules = 2131689664;

        private string() {
            // No instances.
        }
    }

    public static final class style {
        public static int Theme_MovingFruits = 2131755685;
        public static int Base_Theme_MovingFruits = 2131755128;

        private style() {
            // No instances.
        }
    }

    public static final class id {
        public static int main = 2131230990;
        public static int start = 2131231182;
        public static int rules = 2131231127;
        public static int timer = 2131231226;

        private id() {
            // No instances.
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 2131886081;
        public static int backup_rules = 2131886080;

        private xml() {
            // No instances.
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558402;
        public static int ic_launcher_foreground = 2131558401;

        private mipmap() {
            // No instances.
        }
    }
}
