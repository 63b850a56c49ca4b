/*
 * Hosts the app's main screen: onCreate applies the saved dark-mode choice, builds the toolbar,
 * shows HomeFragment in the main frame and starts rate-prompt tracking, and onPostCreate then
 * wires the navigation drawer. Drawer item taps are deferred by 500 ms and sent to
 * handleMenuSelection, which opens store pages, a privacy page in a Custom Tab, an email composer
 * or the dark-mode dialog. The dark-mode preference in the app's private SharedPreferences is
 * shared by onCreate and showDarkModeDialog; the dialog writes it and restarts the activity so
 * onCreate reads the new value. Views are looked up through findViewCached, which memoizes
 * findViewById results per id.
 */
package com.fenvetix.upsc

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.fenvetix.upsc.AppUtils.rateApp
import com.fenvetix.upsc.AppUtils.shareApp
import hotchemi.android.rate.AppRate
import hotchemi.android.rate.OnClickButtonListener

class MainActivity : AppCompatActivity() {

    /**
     * Null until setupDrawer runs from onPostCreate, so every use before then goes through a safe
     * call.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Created lazily on the first findViewCached call.
     */
    private var viewCache: HashMap<Int,View>? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Lets the toggle adjust its drawer indicator to the new configuration.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // The night mode must be set before super.onCreate so the activity is created with the
        // matching theme; a missing preference counts as light mode.
        if (getSharedPreferences(
                Constants.ExtraKeys.getPrefName(),
                Context.MODE_PRIVATE
            ).getBoolean(Constants.ExtraKeys.getDarkModeKey(), false)
        ) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)

        // Installs a VM policy built with no detections, replacing any VM policy set earlier in
        // the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        setContentView(R.layout.activity_main)

        setupToolbar()
        // The returned permission result is not used here; the call only triggers the check at
        // startup.
        checkStoragePermission()
        showMainFragment()
        setupRateDialog()
    }

    /**
     * The drawer is wired here, after onCreate and state restoration, so syncState can match the
     * hamburger icon to whether the drawer was restored open.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupDrawer()
        setupNavigationView()
        drawerToggle?.syncState()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's navigation button is treated like the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_share -> {

                // Sharing only runs when the storage check passes, yet the item counts as handled
                // either way.
                if (checkStoragePermission()) {
                    shareApp(this)
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun handleMenuSelection(item: Int) {

        when (item) {

            R.id.ncert_app -> gotoMarket("com.solutions.ncertbooks")

            R.id.upsc_paper -> gotoMarket("com.Lastyear.upscpapers")

            R.id.ncert_hindi -> gotoMarket("hindi.ncert.books.solutions")

            // Any exception, such as no app handling the market scheme, is swallowed, so the tap
            // then does nothing.
            R.id.moreapps -> try {

                startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(
                            Uri.parse("market://search?q=pub:ExamplePublisher")
                        )
                )

            } catch (e: Exception) {

            }

            R.id.rate_us -> rateApp(this)

            R.id.myprivacy -> {

                CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse("https://policy.example/home"))
            }
            R.id.dark_mode -> showDarkModeDialog()

            R.id.correction -> {
                // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle email.
                val intent = Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@publisher.example", null
                    )
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));


                startActivity(Intent.createChooser(intent, "Send email..."))


            }

        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewCached(ViewIds.toolbar) as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val toolbar = findViewCached(ViewIds.toolbar) as Toolbar
        toolbar.title = "All UPSC Syllabus";
        (findViewCached(ViewIds.toolbar) as Toolbar).inflateMenu(R.menu.menu_toolbar)

    }

    /**
     * Holds index 0 when dark mode is saved as on, so the dialog opens with its single item
     * checked.
     */
    private var selectedDarkModeIndices = IntArray(0)
    private fun showDarkModeDialog() {
        if (getSharedPreferences(
                Constants.ExtraKeys.getPrefName(),
                Context.MODE_PRIVATE
            ).getBoolean(Constants.ExtraKeys.getDarkModeKey(), false)
        ) {
            selectedDarkModeIndices = intArrayOf(0)
        }
        // The dialog has exactly one item, so index 0 being selected means dark mode is on.
        val list = listOf("Dark Mode can help you to relieve eye strain in Low Light Environment")

        MaterialDialog(this)
            .title(text = "Apply Dark Mode ")
            .listItemsMultiChoice(
                items = list,
                initialSelection = selectedDarkModeIndices
            ) { _, indices, _ ->

                if (0 in indices) {
                    val editor = getSharedPreferences(
                        Constants.ExtraKeys.getPrefName(),
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putBoolean(Constants.ExtraKeys.getDarkModeKey(), true)
                    editor.apply()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    // Restarting the activity re-runs onCreate, which reads the preference just
                    // written and applies the theme.
                    val mainIntent = Intent(applicationContext, MainActivity::class.java)

                    startActivity(mainIntent)


                    finish()
                } else {
                    val editor = getSharedPreferences(
                        Constants.ExtraKeys.getPrefName(),
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putBoolean(Constants.ExtraKeys.getDarkModeKey(), false)
                    editor.apply()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    val mainIntent = Intent(applicationContext, MainActivity::class.java)

                    startActivity(mainIntent)
                    finish()

                }
            }
            .show()
    }

    private fun setupDrawer() {
        drawerToggle = ActionBarDrawerToggle(
            this, findViewCached(ViewIds.drawerLayout) as DrawerLayout,
            findViewCached(ViewIds.toolbar) as Toolbar, R.string.close, R.string.close
        )

        // Local copy lets the compiler smart-cast after the single !! check below.
        val drawerToggle = drawerToggle
        val drawerLayout = findViewCached(ViewIds.drawerLayout) as DrawerLayout
        drawerLayout.addDrawerListener(drawerToggle!!)
        drawerToggle.isDrawerIndicatorEnabled = true
        drawerToggle.syncState()


    }

    private fun setupNavigationView() {
        val navigationView = findViewCached(ViewIds.navigationView) as NavigationView
        // A null tint list keeps the menu icons in their own colors.
        navigationView.setItemIconTintList(null)
        (findViewCached(ViewIds.navigationView) as NavigationView).setNavigationItemSelectedListener(object :
            NavigationView.OnNavigationItemSelectedListener {

            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                val itemId = item.itemId
                // Delaying 500 ms lets the drawer close before a new screen or dialog appears; the
                // isFinishing check skips the action if the activity is going away in the
                // meantime.
                Handler().postDelayed({
                    if (!isFinishing) {
                        handleMenuSelection(itemId)
                    }
                }, 500)
                (findViewCached(ViewIds.drawerLayout) as DrawerLayout).closeDrawer(
                    GravityCompat.START
                )
                // Returning false leaves the tapped item unmarked as selected in the drawer.
                return false
            }
        })
    }

    private fun setupRateDialog() {
        val rateDialog = AppRate.with(this)
        // With these settings the prompt may show from the first day once the app has been
        // launched 3 times, and after a later choice it waits 2 days before reminding.
        rateDialog.setInstallDays(0)
        rateDialog.setLaunchTimes(3)
        rateDialog.setRemindInterval(2)
        rateDialog.setShowLaterButton(true)
        rateDialog.setDebug(false)
        rateDialog.setOnClickButtonListener(object : OnClickButtonListener {
            override fun onClickButton(which: Int) {

                // Only button code 1 leads to the store page; other buttons are left to the
                // library.
                if (which == 1) {
                    rateApp(this@MainActivity)
                }
            }
        })
        // monitor records this launch before the conditions are checked, so the current launch is
        // counted.
        rateDialog.monitor()
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    private fun showMainFragment() {


        val fragment = HomeFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.main_Frame, fragment)
        transaction.commit()


    }

    /**
     * A lookup that returns null stores null, which reads the same as a miss, so the next call for
     * that id searches the view tree again.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]

        if (view == null) {
            view = findViewById(id)

            viewCache!![id] = view
        }
        return view
    }

    companion object {

        /**
         * Captures the whole window, not just the given view, since it works on the root view.
         */
        fun captureScreen(view: View): Bitmap {
            val screenView = view.rootView

            screenView.setDrawingCacheEnabled(true)

            // The cached drawing is copied into a new Bitmap so the result stays valid after the
            // cache is disabled below.
            val bitmap = Bitmap.createBitmap(screenView.getDrawingCache())

            screenView.setDrawingCacheEnabled(false)

            return bitmap
        }
    }

}
