package com.example.timeinfo;

public final class R {
    public static final class attr {
        public static int closedText = 2130968807;
        public static int closingText = 2130968808;
        public static int colorClosed = 2130968825;
        public static int colorClosing = 2130968826;
        public static int colorOpening = 2130968847;
        public static int colorWorking = 2130968865;
        public static int openingText = 2130969450;
        public static int textSize = 2130969731;
        public static int textStyle = 2130969733;
        public static int workingText = 2130969848;
    }

    public static final class color {
        public static int colorClosed = 2131099712;
        public static int colorClosing = 2131099713;
        public static int colorWorking = 2131099714;
    }

    public static final class drawable {
        public static int bg_circle = 2131230815;
    }

    public static final class id {
        public static int circleBackground = 2131362021;
        public static int txtTimeInfo = 2131363045;
        public static int viewCircle = 2131363105;
    }

    public static final class layout {
        public static int time_info_layout = 2131558723;
    }

    public static final class styleable {
        public static int[] TimeInfo = {2130968807, R.attr.closingText, R.attr.colorClosed, R.attr.colorClosing, R.attr.colorOpening, R.attr.colorWorking, R.attr.openingText, R.attr.textSize, R.attr.textStyle, R.attr.workingText};
        public static int TimeInfo_closedText = 0;
        public static int TimeInfo_closingText = 1;
        public static int TimeInfo_colorClosed = 2;
        public static int TimeInfo_colorClosing = 3;
        public static int TimeInfo_colorOpening = 4;
        public static int TimeInfo_colorWorking = 5;
        public static int TimeInfo_openingText = 6;
        public static int TimeInfo_textSize = 7;
        public static int TimeInfo_textStyle = 8;
        public static int TimeInfo_workingText = 9;
    }
}
