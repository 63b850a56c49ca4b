package com.fenvetix.upsc;

import app.text.StringTableDecoder;

import java.util.ArrayList;

/**
 * Holds the intent-extra keys, preference name, ad values and storage path prefix, all decoded
 * once when the class is initialized.
 */
public final class Constants {
	/**
	 * This instance is created during static initialization, and its constructor writes the static
	 * fields below. Those fields must stay without initializers, because an initializer would run
	 * after this line and overwrite the decoded value.
	 */
	public static final Constants ExtraKeys = new Constants();
	private static  String pathPrefix;
	private static  String sourceKey;
	private static  String secondaryKey;
	private static  String denaryKey;
	private static  String primaryKey;
	private static  String tertiaryKey;
	private static  String septenaryKey;
	private static  String nonaryKey;
	private static  String octonaryKey;
	private static  String titleKey;
	private static  String typeKey;
	private static  String modeKey;
	private static  String nameKey;
	private static  boolean adEnabled;
	private static  String quaternaryKey ;
	private  static  String chapterKey;
	/**
	 * These are instance getters over static fields, so callers go through ExtraKeys.
	 */
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final String getSecondaryKey() {
		return secondaryKey;
	}
	public final String getTertiaryKey() {
		return tertiaryKey;
	}
	public final String getQuaternaryKey() {
		return quaternaryKey;
	}
	public final String getSeptenaryKey() {
		return septenaryKey;
	}
	public final String getOctonaryKey() {
		return octonaryKey;
	}
	public final String getTitleKey() {
		return titleKey;
	}
	public final String getNonaryKey() {
		return nonaryKey;
	}

	public final String getDenaryKey() {
		return denaryKey;
	}
	public final String getPathPrefix() {
		return pathPrefix;
	}
	public final String getTypeKey() {
		return typeKey;
	}
	public final String getModeKey() {
		return modeKey;
	}
	public final String getNameKey() {
		return nameKey;
	}
	public final String getChapterKey() {
		return chapterKey;
	}
	public final boolean isAdEnabled() {
		return adEnabled;
	}
	public final String getSourceKey() {
		return sourceKey;
	}

	private Constants() {
		// Several fields are assigned twice in this constructor and the later assignment wins. For
		// example, pathPrefix ends with entry 44 and septenaryKey with entry 79.
		pathPrefix= StringTableDecoder.decodeString(14);
		sourceKey = StringTableDecoder.decodeString(15);
		StringTableDecoder.decodeString(16);
		secondaryKey = StringTableDecoder.decodeString(17);
		StringTableDecoder.decodeString(18);
		StringTableDecoder.decodeString(19);
		StringTableDecoder.decodeString(20);
		denaryKey = StringTableDecoder.decodeString(21);
		StringTableDecoder.decodeString(22);
		StringTableDecoder.decodeString(23);
		StringTableDecoder.decodeString(24);
		StringTableDecoder.decodeString(25);
		StringTableDecoder.decodeString(26);
		primaryKey = StringTableDecoder.decodeString(27);
		tertiaryKey = StringTableDecoder.decodeString(28);
		StringTableDecoder.decodeString(29);
		StringTableDecoder.decodeString(30);
		StringTableDecoder.decodeString(31);
		StringTableDecoder.decodeString(32);
		StringTableDecoder.decodeString(33);
		StringTableDecoder.decodeString(34);
		StringTableDecoder.decodeString(35);
		StringTableDecoder.decodeString(36);
		septenaryKey = StringTableDecoder.decodeString(37);
		StringTableDecoder.decodeString(38);
		StringTableDecoder.decodeString(39);
		StringTableDecoder.decodeString(40);
		StringTableDecoder.decodeString(41);
		nonaryKey= StringTableDecoder.decodeString(42);
		octonaryKey= StringTableDecoder.decodeString(43);
		pathPrefix= StringTableDecoder.decodeString(44);
		sourceKey = StringTableDecoder.decodeString(45);
		StringTableDecoder.decodeString(46);
		secondaryKey = StringTableDecoder.decodeString(47);
		//title
		titleKey=StringTableDecoder.decodeString(48);
		//type
		typeKey = StringTableDecoder.decodeString(49);
		// modeKey and typeKey choose which chapter list the activity fills; when absent from the
		// intent they read as 0.
		modeKey = StringTableDecoder.decodeString(50);
		StringTableDecoder.decodeString(51);
		StringTableDecoder.decodeString(52);
		StringTableDecoder.decodeString(53);
		StringTableDecoder.decodeString(54);
		denaryKey = StringTableDecoder.decodeString(55);
		StringTableDecoder.decodeString(56);
		StringTableDecoder.decodeString(57);
		StringTableDecoder.decodeString(58);
		StringTableDecoder.decodeString(59);
		StringTableDecoder.decodeString(60);
		// primaryKey ends with entry 61 and is passed to the ad request builder in the chapter
		// list activity.
		primaryKey = StringTableDecoder.decodeString(61);
		//interstialad
		tertiaryKey = StringTableDecoder.decodeString(62);
		StringTableDecoder.decodeString(63);
		StringTableDecoder.decodeString(64);
		StringTableDecoder.decodeString(65);
		StringTableDecoder.decodeString(66);
		StringTableDecoder.decodeString(67);
		StringTableDecoder.decodeString(68);
		StringTableDecoder.decodeString(69);
		StringTableDecoder.decodeString(70);
		StringTableDecoder.decodeString(71);
		StringTableDecoder.decodeString(72);
		new ArrayList<>();
		new ArrayList<>();
		StringTableDecoder.decodeString(73);
		nameKey = StringTableDecoder.decodeString(74);
		// Fixed to true, so loadInterstitialAd always creates and loads an ad.
		adEnabled = true;
		StringTableDecoder.decodeString(75);
		// This is the key for the PDF name extra, which openPdf writes twice.
		quaternaryKey = StringTableDecoder.decodeString(76);
		chapterKey = StringTableDecoder.decodeString(77);
		StringTableDecoder.decodeString(78);
		septenaryKey = StringTableDecoder.decodeString(79);
		StringTableDecoder.decodeString(80);
		StringTableDecoder.decodeString(81);
		StringTableDecoder.decodeString(82);
		StringTableDecoder.decodeString(83);
		nonaryKey = StringTableDecoder.decodeString(84);
		octonaryKey= StringTableDecoder.decodeString(85);
	}
}
