package de.torletor.nerdazoid;

public final class R {
	public static final class attr {
	}
	public static final class drawable {
        public static final int ic_launcher=0x7f020000;
	}
	public static final class string {
        public static final int achieve_one=0x7f030030;
        public static final int achieve_three=0x7f030032;
        public static final int achieve_two=0x7f030031;
        public static final int allg_top=0x7f03001f;
        public static final int app_name=0x7f030000;
        public static final int back=0x7f030019;
        public static final int btm_orden_text=0x7f03001d;
        public static final int credits=0x7f030004;
        public static final int difficult=0x7f030012;
        public static final int difficult_nerdazoid=0x7f03001a;
        public static final int easy=0x7f03000f;
        public static final int easyall=0x7f030027;
        public static final int einstellungen=0x7f030002;
        public static final int ergebnis=0x7f030013;
        public static final int falsche_fragen=0x7f030015;
        public static final int fant_top=0x7f030026;
        public static final int fantasy=0x7f030007;
        public static final int fb_orden_text=0x7f03001c;
        public static final int fb_orden_top=0x7f03001b;
        public static final int fiftyfifty=0x7f030016;
        public static final int fiveright=0x7f030024;
        public static final int fourright=0x7f030023;
        public static final int games=0x7f030006;
        public static final int games_top=0x7f03002d;
        public static final int go=0x7f03000e;
        public static final int hard=0x7f030011;
        public static final int hardall=0x7f030029;
        public static final int heroes=0x7f030009;
        public static final int heroes_top=0x7f03002f;
        public static final int joker=0x7f030018;
        public static final int loadscreen=0x7f030035;
        public static final int mediumall=0x7f030028;
        public static final int menu=0x7f03000d;
        public static final int neues_spiel=0x7f030001;
        public static final int no_idea=0x7f030017;
        public static final int normal=0x7f030010;
        public static final int normalgame=0x7f03000a;
        public static final int oneright=0x7f030020;
        public static final int orden=0x7f030003;
        public static final int play_orden_text=0x7f03001e;
        public static final int richtige_fragen=0x7f030014;
        public static final int scifi=0x7f030008;
        public static final int scifi_top=0x7f03002e;
        public static final int sixright=0x7f030025;
        public static final int statistics_fragenbeantwortet=0x7f030034;
        public static final int statistics_ueberschrift=0x7f030033;
        public static final int stats=0x7f030005;
        public static final int streakgame=0x7f03000c;
        public static final int streakone=0x7f03002b;
        public static final int streaktwo=0x7f03002c;
        public static final int threeright=0x7f030022;
        public static final int timegame=0x7f03000b;
        public static final int timeorden=0x7f03002a;
        public static final int tworight=0x7f030021;
	}
	public static final class style {
	    public static final int AppBaseTheme=0x7f040000;

	    public static final int AppTheme=0x7f040001;
        public static final int Theme_NoBackground=0x7f040002;
	}
}
