/*
 * Holds the app's shared key strings and ad settings: Intent extra keys, the preferences file
 * name, the storage path prefix, ad identifiers and an ad switch. One instance, ExtraKeys, is
 * created during class initialization, and its private constructor fills static fields from
 * numbered StringTableDecoder entries. Callers read them only through the instance getters. Within
 * the constructor a later assignment to a field replaces an earlier one, so the order of the
 * statements decides each final value.
 */
package com.fenvetix.upsc;

import app.text.StringTableDecoder;

import java.util.ArrayList;

public final class Constants {
	/**
	 * This is the only instance. Because it is created when the class initializes, every getter
	 * call through it sees the fields already set by the constructor.
	 */
	public static final Constants ExtraKeys = new Constants();
	/**
	 * The fields are static but written only by the private constructor, which runs once, for
	 * ExtraKeys.
	 */
	private static  String pathPrefix;
	private static  String sourceKey;
	private static  String colorKey;
	private static  String denaryKey;
	private static  String testDeviceId;
	private static  String adUnitId;
	private static  String prefName;
	private static  String nightModeKey;
	private static  String darkModeKey;
	private static  String titleKey;
	private static  String typeKey;
	private static  String modeKey;
	private static  String externalFlagKey;
	/**
	 * This is set to true unconditionally in the constructor.
	 * Syllabus_ActivityInternal.loadInterstitialAd creates an ad only while it is true.
	 */
	private static  boolean adEnabled;
	private static  String pdfPathKey ;
	private  static  String chapterKey;
	public final String getTestDeviceId() {
		return testDeviceId;
	}
	public final String getColorKey() {
		return colorKey;
	}
	public final String getAdUnitId() {
		return adUnitId;
	}
	/**
	 * openPdf puts this key twice, and the second value, title name plus PDF name, is the one the
	 * Intent carries.
	 */
	public final String getPdfPathKey() {
		return pdfPathKey;
	}
	/**
	 * Used as the SharedPreferences file name by AppUtils.showTapFirstTime.
	 */
	public final String getPrefName() {
		return prefName;
	}
	public final String getDarkModeKey() {
		return darkModeKey;
	}
	public final String getTitleKey() {
		return titleKey;
	}
	public final String getNightModeKey() {
		return nightModeKey;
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
	/**
	 * Syllabus_ActivityInternal reads this as an int extra with default 0, and only mode 0 fills
	 * the chapter list.
	 */
	public final String getModeKey() {
		return modeKey;
	}
	public final String getExternalFlagKey() {
		return externalFlagKey;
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
		// example, pathPrefix ends with entry 44 and prefName with entry 79.
		pathPrefix= StringTableDecoder.decodeString(14);
		sourceKey = StringTableDecoder.decodeString(15);
		StringTableDecoder.decodeString(16);
		// Replaced at entry 47 further down, which is the value getColorKey returns.
		colorKey = StringTableDecoder.decodeString(17);
		StringTableDecoder.decodeString(18);
		StringTableDecoder.decodeString(19);
		StringTableDecoder.decodeString(20);
		// Replaced by entry 55 further down.
		denaryKey = StringTableDecoder.decodeString(21);
		StringTableDecoder.decodeString(22);
		StringTableDecoder.decodeString(23);
		StringTableDecoder.decodeString(24);
		StringTableDecoder.decodeString(25);
		StringTableDecoder.decodeString(26);
		testDeviceId = StringTableDecoder.decodeString(27);
		// Replaced by entry 62 below, which is the unit that loadInterstitialAd loads.
		adUnitId = StringTableDecoder.decodeString(28);
		StringTableDecoder.decodeString(29);
		StringTableDecoder.decodeString(30);
		StringTableDecoder.decodeString(31);
		StringTableDecoder.decodeString(32);
		StringTableDecoder.decodeString(33);
		StringTableDecoder.decodeString(34);
		StringTableDecoder.decodeString(35);
		StringTableDecoder.decodeString(36);
		prefName = StringTableDecoder.decodeString(37);
		StringTableDecoder.decodeString(38);
		StringTableDecoder.decodeString(39);
		StringTableDecoder.decodeString(40);
		StringTableDecoder.decodeString(41);
		// Both this and darkModeKey are replaced at the end of the constructor, by entries 84 and
		// 85.
		nightModeKey= StringTableDecoder.decodeString(42);
		darkModeKey= StringTableDecoder.decodeString(43);
		pathPrefix= StringTableDecoder.decodeString(44);
		// This is the final sourceKey. openPdf sends it as a boolean extra set to true.
		sourceKey = StringTableDecoder.decodeString(45);
		StringTableDecoder.decodeString(46);
		colorKey = StringTableDecoder.decodeString(47);
		//title
		titleKey=StringTableDecoder.decodeString(48);
		//type
		typeKey = StringTableDecoder.decodeString(49);
		// Read with default 0 elsewhere, so a missing extra counts as mode 0.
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
		// testDeviceId ends with entry 61 and is passed to the ad request builder in the chapter
		// list activity.
		testDeviceId = StringTableDecoder.decodeString(61);
		//interstialad
		adUnitId = StringTableDecoder.decodeString(62);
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
		// openPdf puts the string "imp" under this key.
		externalFlagKey = StringTableDecoder.decodeString(74);
		adEnabled = true;
		StringTableDecoder.decodeString(75);
		// pdfPathKey and chapterKey are assigned only once, so these entries are their final
		// values.
		pdfPathKey = StringTableDecoder.decodeString(76);
		chapterKey = StringTableDecoder.decodeString(77);
		StringTableDecoder.decodeString(78);
		prefName = StringTableDecoder.decodeString(79);
		StringTableDecoder.decodeString(80);
		StringTableDecoder.decodeString(81);
		StringTableDecoder.decodeString(82);
		StringTableDecoder.decodeString(83);
		nightModeKey = StringTableDecoder.decodeString(84);
		darkModeKey= StringTableDecoder.decodeString(85);
	}
}
