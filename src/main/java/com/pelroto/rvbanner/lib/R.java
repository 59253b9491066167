package com.pelroto.rvbanner.lib;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int rvb_autoPlaying = 2130969079;
        public static final int rvb_indicatorGravity = 2130969080;
        public static final int rvb_indicatorMargin = 2130969081;
        public static final int rvb_indicatorSelectedSrc = 2130969082;
        public static final int rvb_indicatorSize = 2130969083;
        public static final int rvb_indicatorSpace = 2130969084;
        public static final int rvb_indicatorUnselectedSrc = 2130969085;
        public static final int rvb_interval = 2130969086;
        public static final int rvb_showIndicator = 2130969087;
    }

    public static final class id {
        private id() {}

        public static final int rvb_banner_image_view_id = 2131362897;
        public static final int left = 2131362426;
        public static final int center = 2131361970;
        public static final int right = 2131362841;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131755058;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] RecyclerViewBanner = {2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
                2130969084, 2130969085, 2130969086, 2130969087};
        public static final int RecyclerViewBanner_rvb_autoPlaying = 0;
        public static final int RecyclerViewBanner_rvb_indicatorGravity = 1;
        public static final int RecyclerViewBanner_rvb_indicatorMargin = 2;
        public static final int RecyclerViewBanner_rvb_indicatorSelectedSrc = 3;
        public static final int RecyclerViewBanner_rvb_indicatorSize = 4;
        public static final int RecyclerViewBanner_rvb_indicatorSpace = 5;
        public static final int RecyclerViewBanner_rvb_indicatorUnselectedSrc = 6;
        public static final int RecyclerViewBanner_rvb_interval = 7;
        public static final int RecyclerViewBanner_rvb_showIndicator = 8;
    }
}
