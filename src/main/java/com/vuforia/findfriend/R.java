package com.vuforia.findfriend;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int grid_layout=0x7f050000;
        public static final int horizontalScrollView=0x7f050003;
        public static final int id_content=0x7f050002;
        public static final int id_gallery=0x7f050004;
        public static final int imageView=0x7f050001;
        public static final int open=0x7f050007;
        public static final int save=0x7f050005;
        public static final int share=0x7f050006;
    }
    public static final class layout {
        public static final int activity_grid_view_cell=0x7f030000;
        public static final int activity_grid_view_gallery=0x7f030001;
        public static final int activity_test=0x7f030002;
        public static final int activity_unity_player=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int title_activity_test=0x7f040002;
    }
}
