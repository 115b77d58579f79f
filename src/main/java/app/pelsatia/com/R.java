package app.pelsatia.com;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorAccent = 0x7f050033;
        public static int colorPrimary = 0x7f050034;
        public static int colorPrimaryDark = 0x7f050035;
        public static int ic_launcher_background = 0x7f050071;
    }

    public static final class drawable {
        private drawable() {}

        public static int balramtext = 0x7f070079;
        public static int ic_notification = 0x7f0700af;
        public static int logo = 0x7f0700b3;
        public static int logo512drop = 0x7f0700b4;
        public static int splash_screen = 0x7f0700fe;
    }

    public static final class id {
        private id() {}

        public static int webview1 = 0x7f08020e;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b001c;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f10001c;
        public static int default_web_client_id = 0x7f100042;
        public static int error_downloading = 0x7f10004c;
        public static int gcm_defaultSenderId = 0x7f100052;
        public static int google_api_key = 0x7f100053;
        public static int google_app_id = 0x7f100054;
        public static int google_crash_reporting_api_key = 0x7f100055;
        public static int google_storage_bucket = 0x7f100056;
        public static int msg_downloading = 0x7f10007a;
        public static int msg_file_downloaded = 0x7f10007b;
        public static int project_id = 0x7f1000bf;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f11000b;
        public static int AppTheme_NoActionBar = 0x7f11000c;
    }

    public static final class xml {
        private xml() {}

        public static int file_path = 0x7f130000;
        public static int provider_paths = 0x7f130001;
    }
}
