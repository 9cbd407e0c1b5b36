package org.gartetix.lib;

public final class R {
	public static final class string {
		public static final int action_settings = 2131623953;
		public static final int hello_world = 2131624161;
	}

	public static final class layout {
		public static final int activity_main = 2130968673;
		public static final int zoom_controls_layout = 2130969085;
	}

	public static final class id {
		public static final int zoomin = 2131494677;
		public static final int zoomout = 2131494678;
	}

	public static final class drawable {
		public static final int img_map_location = 2130837819;
		public static final int whilt_fourline = 2130838708;
		public static final int zoom_in = 2130838723;
		public static final int zoom_in_click = 2130838724;
		public static final int zoom_in_selector = 2130838725;
		public static final int zoom_out = 2130838726;
		public static final int zoom_out_click = 2130838727;
		public static final int zoom_out_selector = 2130838728;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131427391;
		public static final int activity_vertical_margin = 2131427392;
	}

	public static final class color {
		public static final int app_white = 2131361833;
		public static final int search_line_color = 2131362121;
	}
}
