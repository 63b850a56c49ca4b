/*
 * Copies each R.id value into a public static final int of the same name, so ids can be reached
 * through this one class; it has no methods and no state beyond these constants.
 */
package com.fenvetix.upsc;

/**
 * View id constants used by the app's layouts and menus.
 */
public final class ViewIds  {
	/**
	 * The eight upper-case names come first; the rest follow in mostly, but not strictly,
	 * alphabetical order.
	 */
	public static final int ALT = R.id.ALT;
	public static final int CTRL = R.id.CTRL;
	public static final int FUNCTION = R.id.FUNCTION;
	public static final int LONG = R.id.LONG;
	public static final int META = R.id.META;
	public static final int SHIFT = R.id.SHIFT;
	public static final int SHORT = R.id.SHORT;
	public static final int SYM = R.id.SYM;
	/**
	 * accessibility_custom_action_0 to _31 give 32 ids, listed in string order, so _10 to _19 come
	 * before _2.
	 */
	public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
	public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
	public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
	public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
	public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
	public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
	public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
	public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
	public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
	public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
	public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
	public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
	public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
	public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
	public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
	public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
	public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
	public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
	public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
	public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
	public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
	public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
	public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
	public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
	public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
	public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
	public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
	public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
	public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
	public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
	public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
	public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
	public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
	public static final int action0 = R.id.action0;
	public static final int action_bar = R.id.action_bar;
	public static final int action_bar_activity_content = R.id.action_bar_activity_content;
	public static final int action_bar_container = R.id.action_bar_container;
	public static final int action_bar_root = R.id.action_bar_root;
	public static final int action_bar_spinner = R.id.action_bar_spinner;
	public static final int action_bar_subtitle = R.id.action_bar_subtitle;
	public static final int action_bar_title = R.id.action_bar_title;
	public static final int action_bookmarkmenu = R.id.action_bookmarkmenu;
	public static final int action_container = R.id.action_container;
	public static final int action_context_bar = R.id.action_context_bar;
	public static final int action_divider = R.id.action_divider;
	public static final int action_image = R.id.action_image;
	public static final int action_menu_divider = R.id.action_menu_divider;
	public static final int action_menu_presenter = R.id.action_menu_presenter;
	public static final int action_mode_bar = R.id.action_mode_bar;
	public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
	public static final int action_mode_close_button = R.id.action_mode_close_button;
	public static final int action_night = R.id.action_night;
	public static final int action_share = R.id.action_share;
	public static final int action_text = R.id.action_text;
	public static final int actions = R.id.actions;
	public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
	/**
	 * Each value is read from R.id, so the actual number is set by the resource build; changing a
	 * line here only renames the constant, never the id.
	 */
	public static final int add = R.id.add;
	public static final int alertTitle = R.id.alertTitle;
	public static final int all = R.id.all;
	public static final int always = R.id.always;
	public static final int app_bar_layout = R.id.app_bar_layout;
	public static final int async = R.id.async;
	public static final int auto = R.id.auto;
	public static final int barrier = R.id.barrier;
	public static final int base_layout = R.id.base_layout;
	public static final int beginning = R.id.beginning;
	public static final int blocking = R.id.blocking;
	public static final int bottom = R.id.bottom;
	public static final int bottom_sheet = R.id.bottom_sheet;
	public static final int browser_actions_header_text = R.id.browser_actions_header_text;
	public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
	public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
	public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
	public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
	public static final int buttonPanel = R.id.buttonPanel;
	public static final int button_text = R.id.button_text;
	public static final int button_text2 = R.id.button_text2;
	public static final int button_text_online = R.id.button_text_online;
	public static final int button_text_online2 = R.id.button_text_online2;
	public static final int cancel_action = R.id.cancel_action;
	public static final int cancelbtn = R.id.cancelbtn;
	public static final int card_view = R.id.card_view;
	public static final int center = R.id.center;
	public static final int center_horizontal = R.id.center_horizontal;
	public static final int center_vertical = R.id.center_vertical;
	public static final int chains = R.id.chains;
	public static final int chapter_name = R.id.chapter_name;
	public static final int chapter_number = R.id.chapter_number;
	public static final int checkbox = R.id.checkbox;
	public static final int checked = R.id.checked;
	public static final int chronometer = R.id.chronometer;
	public static final int clip_horizontal = R.id.clip_horizontal;
	public static final int clip_vertical = R.id.clip_vertical;
	public static final int close_btn = R.id.close_btn;
	public static final int collapseActionView = R.id.collapseActionView;
	public static final int confusingView = R.id.confusingView;
	public static final int container = R.id.container;
	public static final int content = R.id.content;
	public static final int contentPanel = R.id.contentPanel;
	public static final int coordinator = R.id.coordinator;
	public static final int coordinator_product_info = R.id.coordinator_product_info;
	public static final int correction = R.id.correction;
	public static final int custom = R.id.custom;
	public static final int customPanel = R.id.customPanel;
	public static final int dark_mode = R.id.dark_mode;
	public static final int decor_content_parent = R.id.decor_content_parent;
	public static final int defaultView = R.id.defaultView;
	public static final int defaultViewLayout = R.id.defaultViewLayout;
	public static final int default_activity_button = R.id.default_activity_button;
	public static final int deletebtn = R.id.deletebtn;
	public static final int deletenotif = R.id.deletenotif;
	public static final int design_bottom_sheet = R.id.design_bottom_sheet;
	public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
	public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
	public static final int design_menu_item_text = R.id.design_menu_item_text;
	public static final int design_navigation_view = R.id.design_navigation_view;
	public static final int dialog_button = R.id.dialog_button;
	public static final int dimensions = R.id.dimensions;
	public static final int direct = R.id.direct;
	public static final int disableHome = R.id.disableHome;
	public static final int distraction_free = R.id.distraction_free;
	public static final int drawerLayout = R.id.drawerLayout;
	public static final int edit_query = R.id.edit_query;
	public static final int end = R.id.end;
	public static final int end_padder = R.id.end_padder;
	public static final int enterAlways = R.id.enterAlways;
	public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
	public static final int errorView = R.id.errorView;
	public static final int errorViewLayout = R.id.errorViewLayout;
	public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
	public static final int expand_activities_button = R.id.expand_activities_button;
	public static final int expanded_menu = R.id.expanded_menu;
	public static final int fill = R.id.fill;
	public static final int fill_horizontal = R.id.fill_horizontal;
	public static final int fill_vertical = R.id.fill_vertical;
	public static final int filled = R.id.filled;
	public static final int fixed = R.id.fixed;
	public static final int forever = R.id.forever;
	public static final int ghost_view = R.id.ghost_view;
	public static final int gone = R.id.gone;
	public static final int google_now = R.id.google_now;
	public static final int group_divider = R.id.group_divider;
	public static final int groups = R.id.groups;
	public static final int header_linear = R.id.header_linear;
	public static final int home = R.id.home;
	public static final int homeAsUp = R.id.homeAsUp;
	public static final int icon = R.id.icon;
	public static final int icon_group = R.id.icon_group;
	public static final int ifRoom = R.id.ifRoom;
	public static final int image = R.id.image;
	public static final int info = R.id.info;
	public static final int infoView = R.id.infoView;
	public static final int invisible = R.id.invisible;
	public static final int italic = R.id.italic;
	public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
	public static final int labeled = R.id.labeled;
	public static final int largeLabel = R.id.largeLabel;
	public static final int left = R.id.left;
	public static final int line1 = R.id.line1;
	public static final int line3 = R.id.line3;
	public static final int linearLayout = R.id.linearLayout;
	public static final int linear_Card = R.id.linear_Card;
	public static final int listMode = R.id.listMode;
	public static final int list_item = R.id.list_item;
	public static final int literal = R.id.literal;
	public static final int main_Frame = R.id.main_Frame;
	public static final int main_image = R.id.main_image;
	public static final int main_number = R.id.main_number;
	public static final int main_text = R.id.main_text;
	public static final int masked = R.id.masked;
	public static final int md_button_layout = R.id.md_button_layout;
	public static final int md_button_negative = R.id.md_button_negative;
	public static final int md_button_neutral = R.id.md_button_neutral;
	public static final int md_button_positive = R.id.md_button_positive;
	public static final int md_checkbox_prompt = R.id.md_checkbox_prompt;
	public static final int md_content_layout = R.id.md_content_layout;
	public static final int md_control = R.id.md_control;
	public static final int md_icon_title = R.id.md_icon_title;
	public static final int md_recyclerview_content = R.id.md_recyclerview_content;
	public static final int md_root = R.id.md_root;
	public static final int md_scrollview_content = R.id.md_scrollview_content;
	public static final int md_scrollview_frame_content = R.id.md_scrollview_frame_content;
	public static final int md_text_message = R.id.md_text_message;
	public static final int md_text_title = R.id.md_text_title;
	public static final int md_title = R.id.md_title;
	public static final int md_title_layout = R.id.md_title_layout;
	public static final int media_actions = R.id.media_actions;
	public static final int message = R.id.message;
	public static final int middle = R.id.middle;
	public static final int mini = R.id.mini;
	public static final int moreapps = R.id.moreapps;
	public static final int movie_container = R.id.movie_container;
	public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
	public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
	public static final int multiply = R.id.multiply;
	public static final int myprivacy = R.id.myprivacy;
	public static final int navigationView = R.id.navigationView;
	public static final int navigation_header_container = R.id.navigation_header_container;
	public static final int ncert_app = R.id.ncert_app;
	public static final int ncert_hindi = R.id.ncert_hindi;
	public static final int never = R.id.never;
	public static final int none = R.id.none;
	public static final int normal = R.id.normal;
	public static final int notification_background = R.id.notification_background;
	public static final int notification_main_column = R.id.notification_main_column;
	public static final int notification_main_column_container = R.id.notification_main_column_container;
	public static final int off = R.id.off;
	public static final int on = R.id.on;
	public static final int outline = R.id.outline;
	public static final int packed = R.id.packed;
	public static final int parallax = R.id.parallax;
	public static final int parent = R.id.parent;
	public static final int parentPanel = R.id.parentPanel;
	public static final int parent_matrix = R.id.parent_matrix;
	public static final int pdfView = R.id.pdfView;
	public static final int percent = R.id.percent;
	public static final int pin = R.id.pin;
	public static final int progress_circular = R.id.progress_circular;
	public static final int progress_horizontal = R.id.progress_horizontal;
	public static final int radio = R.id.radio;
	public static final int rate_us = R.id.rate_us;
	/**
	 * The same id HomeFragment passes to findCachedView for its grid, though that code reads R.id
	 * directly.
	 */
	public static final int recycler_view_main = R.id.recycler_view_main;
	public static final int recycler_view_sheet = R.id.recycler_view_sheet;
	public static final int right = R.id.right;
	public static final int right_icon = R.id.right_icon;
	public static final int right_side = R.id.right_side;
	public static final int root_layout = R.id.root_layout;
	public static final int save_image_matrix = R.id.save_image_matrix;
	public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
	public static final int save_scale_type = R.id.save_scale_type;
	public static final int screen = R.id.screen;
	public static final int scroll = R.id.scroll;
	public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
	public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
	public static final int scrollView = R.id.scrollView;
	public static final int scrollable = R.id.scrollable;
	public static final int search_badge = R.id.search_badge;
	public static final int search_bar = R.id.search_bar;
	public static final int search_button = R.id.search_button;
	public static final int search_close_btn = R.id.search_close_btn;
	public static final int search_edit_frame = R.id.search_edit_frame;
	public static final int search_go_btn = R.id.search_go_btn;
	public static final int search_mag_icon = R.id.search_mag_icon;
	public static final int search_plate = R.id.search_plate;
	public static final int search_src_text = R.id.search_src_text;
	public static final int search_voice_btn = R.id.search_voice_btn;
	public static final int select_dialog_listview = R.id.select_dialog_listview;
	public static final int selected = R.id.selected;
	public static final int settings = R.id.settings;
	public static final int shortcut = R.id.shortcut;
	public static final int showCustom = R.id.showCustom;
	public static final int showHome = R.id.showHome;
	public static final int showTitle = R.id.showTitle;
	public static final int show_bookmarksmenu = R.id.show_bookmarksmenu;
	public static final int smallLabel = R.id.smallLabel;
	public static final int snackbar_action = R.id.snackbar_action;
	public static final int snackbar_text = R.id.snackbar_text;
	public static final int snap = R.id.snap;
	public static final int snapMargins = R.id.snapMargins;
	public static final int spacer = R.id.spacer;
	public static final int split_action_bar = R.id.split_action_bar;
	public static final int spread = R.id.spread;
	public static final int spread_inside = R.id.spread_inside;
	public static final int src_atop = R.id.src_atop;
	public static final int src_in = R.id.src_in;
	public static final int src_over = R.id.src_over;
	public static final int standard = R.id.standard;
	public static final int start = R.id.start;
	public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
	public static final int stretch = R.id.stretch;
	public static final int submenuarrow = R.id.submenuarrow;
	public static final int submit_area = R.id.submit_area;
	public static final int successView = R.id.successView;
	public static final int tabMode = R.id.tabMode;
	public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
	public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
	public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
	public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
	public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
	public static final int tag_transition_group = R.id.tag_transition_group;
	public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
	public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
	public static final int text = R.id.text;
	public static final int text2 = R.id.text2;
	public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
	public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
	public static final int textStart = R.id.textStart;
	public static final int textinput_counter = R.id.textinput_counter;
	public static final int text_downloaded = R.id.text_downloaded;
	public static final int text_input_password_toggle = R.id.text_input_password_toggle;
	public static final int textinput_error = R.id.textinput_error;
	public static final int textinput_helper_text = R.id.textinput_helper_text;
	public static final int textview = R.id.textview;
	public static final int textviewopen = R.id.textviewopen;
	public static final int time = R.id.time;
	public static final int title = R.id.title;
	public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
	public static final int title_template = R.id.title_template;
	public static final int toastMessage = R.id.toastMessage;
	public static final int toast_icon = R.id.toast_icon;
	public static final int toast_root = R.id.toast_root;
	public static final int toast_text = R.id.toast_text;
	public static final int toolbar = R.id.toolbar;
	public static final int top = R.id.top;
	public static final int topPanel = R.id.topPanel;
	public static final int touch_outside = R.id.touch_outside;
	public static final int transition_current_scene = R.id.transition_current_scene;
	public static final int transition_layout_save = R.id.transition_layout_save;
	public static final int transition_position = R.id.transition_position;
	public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
	public static final int transition_transform = R.id.transition_transform;
	public static final int unchecked = R.id.unchecked;
	public static final int uniform = R.id.uniform;
	public static final int unlabeled = R.id.unlabeled;
	public static final int up = R.id.up;
	public static final int upper = R.id.upper;
	public static final int upsc_paper = R.id.upsc_paper;
	public static final int useLogo = R.id.useLogo;
	public static final int view_offset_helper = R.id.view_offset_helper;
	public static final int visible = R.id.visible;
	public static final int warningView = R.id.warningView;
	public static final int withText = R.id.withText;
	public static final int wrap = R.id.wrap;
	/**
	 * A new id needs its own line here, because values are copied one by one and nothing is
	 * generated from R.id.
	 */
	public static final int wrap_content = R.id.wrap_content;

}
