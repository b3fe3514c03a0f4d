/*
 * Shows a full-screen dialog that pages through a list of FavoriteItem wallpapers passed in the
 * arguments, loading each image with Glide and showing the current item's title, author, source
 * and license in a bottom sheet. updateInfo refreshes that panel and the favourite button when the
 * view is built and on every page selection through pageChangeListener. Every button acts on the
 * item at viewPager.getCurrentItem(): it toggles favourites through WallpaperHelper, downloads
 * after a storage permission check, opens AllWall for the category, or starts wallpaper services
 * with "url" and "lock" extras, first sending a stop action to a running MyServic. An interstitial
 * is loaded once MobileAds initializes. The back button shows it if one is stored, and the dialog
 * closes either at once or after the ad is dismissed.
 */
package app.handlers;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.ag.floatingactionmenu.OptionsFabLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zentetor.AllWall;
import com.zentetor.MyServic;
import com.zentetor.R;
import com.zentetor.myService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are public because the ad callbacks in this package write interstitialAd and reach
 * dismissInternal through this fragment.
 */
public class WallpaperSliderFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Labels for the auto-change picker, rebuilt each time the picker dialog opens; picker values
     * 0 to 6 index these seven entries.
     */
    public String[] timeOptions;
    public File wallpaperDir;
    /**
     * Created in onCreateView, so it is null until the view has been built.
     */
    public WallpaperHelper favorites;
    public static final int START_INDEX = 0;
    /**
     * Set by InterstitialLoadCallback when an ad loads, and cleared on a failed load or once the
     * ad is shown; the back button decides between showing the ad and closing at once by checking
     * it for null.
     */
    public InterstitialAd interstitialAd;
    public ViewPager viewPager;
    public TextView licenseView;
    public String logTag;
    public TextView authorView;
    public TextView sourceView;
    public Button favoriteButton;
    public Button similarButton;
    public Button autoButton;
    public Button downloadButton;
    public Button backButton;
    public Button dualButton;
    /**
     * Only the start page from the "position" argument; later paging is tracked by the ViewPager,
     * and this field is not updated on swipes.
     */
    public int currentPosition;
    public ImageView infoButton;
    public OptionsFabLayout fabLayout;
    /**
     * Every handler finds its target by using viewPager.getCurrentItem() as an index into this
     * list, so it must stay the same list the adapter pages over.
     */
    public ArrayList<FavoriteItem> wallpapers;
    public TextView titleView;

    public WallpaperSliderFragment() {
        this.logTag=WallpaperSliderFragment.class.getSimpleName();
        this.currentPosition=0;
        this.wallpaperDir=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ZenteTor");
    }

    /**
     * The arguments must hold a Serializable ArrayList of FavoriteItem under "images" and an int
     * under "position"; without them the cast and size calls below fail before any handler is
     * wired.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_image_slider, container, false);
        this.viewPager = rootView.findViewById(R.id.viewpager);
        this.titleView = rootView.findViewById(R.id.title);
        this.authorView = rootView.findViewById(R.id.author);
        this.infoButton = rootView.findViewById(R.id.info);
        this.sourceView = rootView.findViewById(R.id.source);
        this.licenseView = rootView.findViewById(R.id.license);
        (this.fabLayout = rootView.findViewById(R.id.fab_l)).setMiniFabsColors(R.color.grey, R.color.grey, R.color.redd, R.color.orange);
        this.fabLayout.setMainFabOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Collapse the mini fabs when they are open
                final i3.c_2 fabMenu = WallpaperSliderFragment.this.fabLayout.menuState;
                if (fabMenu.open) {
                    fabMenu.open = false;
                    fabMenu.setMiniFabsVisibility(View.GONE);
                }
            }
        });
        // Kept in a final local so the info button handler below can read and change the sheet's
        // state.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom_sheet));
        // Both methods are empty; the callback exists only to be the single registered one after
        // the list is cleared below.
        final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(final View view, final int state) {
            }

            @Override
            public void onSlide(final View view, final float offset) {
            }
        };
        // The warning text and the clear and add that follow reproduce setBottomSheetCallback:
        // every callback already on the behavior, including any added by the library, is dropped
        // before this one is added.
        Log.w("BottomSheetBehavior", "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        bottomSheetBehavior.callbacks.clear();
        bottomSheetBehavior.callbacks.add(bottomSheetCallback);
        this.licenseView = rootView.findViewById(R.id.license);
        this.favorites = new WallpaperHelper();
        this.favoriteButton = rootView.findViewById(R.id.favorite);
        AnimationUtils.loadAnimation(this.getActivity(), R.anim.spin);
        this.autoButton = rootView.findViewById(R.id.autos);
        this.downloadButton = rootView.findViewById(R.id.downl);
        this.backButton = rootView.findViewById(R.id.backB);
        this.dualButton = rootView.findViewById(R.id.dual);
        this.similarButton=rootView.findViewById(R.id.simil);
        // Unchecked cast; any other element type in the list fails later, when an item is read as
        // FavoriteItem.
        this.wallpapers = (ArrayList<FavoriteItem>)this.getArguments().getSerializable("images");
        // getInt yields 0 when "position" is missing, so the slider then opens on the first item.
        this.currentPosition = this.getArguments().getInt("position");
        Log.e(this.logTag, "position: " + this.currentPosition);
        Log.e(this.logTag, "images size: " + this.wallpapers.size());
        this.viewPager.setAdapter(new ImagePagerAdapter());
        this.viewPager.setPageTransformer(true, new SliderPageTransformer());
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.viewPager.mPopulatePending = false;
        // Jumps to the start page without smooth scrolling; for example position 3 opens directly
        // on page 3.
        this.viewPager.setCurrentItemInternal(this.currentPosition, false, false, 0);
        // Called directly because jumping to the page that is already current reports no page
        // selection, as at position 0, and the panel would otherwise stay empty.
        this.updateInfo();
        // Load an interstitial ad once the ads SDK is initialized
        MobileAds.initialize(this.getContext(), new OnInitializationCompleteListener() {
            // The initialization status is not inspected; a load is requested whatever the
            // adapters report.
            @Override
            public void onInitializationComplete(final InitializationStatus status) {

                final AdRequest.Builder requestBuilder = new AdRequest.Builder();
                final AdRequest request = new AdRequest(requestBuilder);
                // The load is asynchronous, so a back press before it finishes finds
                // interstitialAd null and closes without an ad.
                InterstitialAd.load(WallpaperSliderFragment.this.getContext(), WallpaperSliderFragment.this.getString(R.string.interstitial_ad_unit), request, new InterstitialLoadCallback(WallpaperSliderFragment.this));
            }
        });
        this.infoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // 3 and 4 are BottomSheetBehavior's expanded and collapsed states: a tap expands
                // the sheet from any other state and collapses it when it is expanded.
                if (bottomSheetBehavior.state != 3) {
                    bottomSheetBehavior.setState(3);
                }
                else {
                    bottomSheetBehavior.setState(4);
                }
            }
        });
        this.autoButton.setOnClickListener(new View.OnClickListener() {
            Intent intent;

            {
                this.intent = new Intent(WallpaperSliderFragment.this.getContext(), MyServic.class);
            }

            public void onClick(final View view) {
                if (WallpaperSliderFragment.this.isServiceRunning(MyServic.class)) {
                    this.intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
                    WallpaperSliderFragment.this.getContext().startService(this.intent);
                }
                final Context context = WallpaperSliderFragment.this.getContext();
                final Intent intent = new Intent(WallpaperSliderFragment.this.getContext(), MyServic.class);
                // A running MyServic is only sent the stop action on this tap; the interval picker
                // appears only when the service is not running.
                if (WallpaperSliderFragment.this.isServiceRunning(MyServic.class)) {
                    intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
                    context.startService(intent);
                }
                else {
                    // Ask for the interval of the automatic wallpaper change
                    final NumberPicker numberPicker = new NumberPicker(context);
                    numberPicker.setMaxValue(6);
                    numberPicker.setMinValue(0);
                    // For example picker value 2 shows "10 Min" and value 6 shows "60 Min".
                    WallpaperSliderFragment.this.timeOptions = new String[] { "01 Min", "05 Min", "10 Min", "15 Min", "30 Min", "45 Min", "60 Min" };
                    numberPicker.setDisplayedValues(WallpaperSliderFragment.this.timeOptions);
                    final FrameLayout pickerFrame = new FrameLayout(context);
                    pickerFrame.addView(numberPicker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
                    // Title, message, view and buttons are written straight into the builder's
                    // AlertParams rather than through builder setters.
                    final AlertController.AlertParams params = builder.P;
                    params.mView = pickerFrame;
                    params.mTitle = "Auto Wallpaper Setting";
                    params.mMessage = "Download at least two wallpapers and Choose your specific time for changing wallpapers";
                    // The picker and this MyServic intent go to WallpaperPickListener, which runs
                    // when Start is pressed.
                    final WallpaperPickListener wallpaperPickListener = new WallpaperPickListener(WallpaperSliderFragment.this, numberPicker, intent);
                    params.mPositiveButtonText = "Start";
                    params.mPositiveButtonListener = wallpaperPickListener;
                    params.mNegativeButtonText = params.mContext.getText(android.R.string.cancel);
                    // With no negative listener, Cancel only closes the alert.
                    builder.P.mNegativeButtonListener = null;
                    builder.create().show();
                }
            }
        });
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // With no active network nothing is downloaded and only the no-internet dialog
                // appears.
                if (isNetworkAvailable(WallpaperSliderFragment.this)) {
                    final Uri uri = Uri.parse(String.valueOf(wallpapers.get(viewPager.getCurrentItem()).imageUrl));
                    // Without the permission only the request with code 1 is made, and the toast
                    // below is not shown.
                    if (ContextCompat.checkSelfPermission(WallpaperSliderFragment.this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The download of the current page's URI is handed to WallpaperHelper; the
                        // toast below appears once this call returns.
                        WallpaperSliderFragment.this.favorites.downloadWallpaper(WallpaperSliderFragment.this.getContext(), uri);
                    }
                    else {
                        // Request code 1 reaches the host activity's permission result; this tap
                        // does not retry, so the user taps again after granting.
                        ActivityCompat.requestPermissions(WallpaperSliderFragment.this.getActivity(), new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                        return;
                    }
                    Toast.makeText(WallpaperSliderFragment.this.getContext(), "Wallpaper will download soon in Photo Gallery...", Toast.LENGTH_LONG).show();
                }
                else {
                    showNoInternetDialog();
                }
            }
        });
        this.similarButton.setOnClickListener(new View.OnClickListener() {
            FavoriteItem favoriteItem;
            Intent intent=new Intent(getContext(), AllWall.class);

            public void onClick(View view) {
                // Read on every tap, so the item is the current page's. The category is sent as
                // both "name" and "type".
                favoriteItem=wallpapers.get(viewPager.getCurrentItem());
                intent.putExtra("name",favoriteItem.category);
                intent.putExtra("type",favoriteItem.category);
                getContext().startActivity(intent);
            }
        });
        this.favoriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Whether the tap adds or removes is decided by the stored favourites, not by the
                // button's current background.
                final FavoriteItem favoriteItem = WallpaperSliderFragment.this.wallpapers.get(WallpaperSliderFragment.this.viewPager.getCurrentItem());
                final String id = favoriteItem.id;
                if (WallpaperSliderFragment.this.favorites.isFavorite(WallpaperSliderFragment.this.getContext(), id)) {
                    final WallpaperHelper helper = WallpaperSliderFragment.this.favorites;
                    final Context context = WallpaperSliderFragment.this.getContext();
                    try {
                        final ArrayList<FavoriteItem> favoriteList = helper.loadFavorites(context);
                        // A null stored list means nothing to remove, yet the button still
                        // switches to the unfavoured icon and the removal toast is shown.
                        if (favoriteList != null) {
                            // Every stored item with this id is removed, and the list is saved
                            // after each removal. A failure keeps the favourite state and asks
                            // to try again.
                            for (final Iterator<FavoriteItem> iterator = favoriteList.iterator(); iterator.hasNext(); ) {
                                if (iterator.next().id.equals(id)) {
                                    iterator.remove();
                                    helper.saveFavorites(context, favoriteList);
                                }
                            }
                        }
                    }
                    catch (Throwable t) {
                        Toast.makeText(WallpaperSliderFragment.this.getContext(), "Try Again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    WallpaperSliderFragment.this.favoriteButton.setBackgroundResource(R.drawable.ic_favorite_border_black_24dp);
                    Toast.makeText(WallpaperSliderFragment.this.getContext(), "Removed from Favorites", Toast.LENGTH_SHORT).show();
                }
                else {
                    final WallpaperHelper helper = WallpaperSliderFragment.this.favorites;
                    final Context context = WallpaperSliderFragment.this.getContext();
                    List list;
                    // A missing list starts a new one; the item is appended without a duplicate
                    // check, which relies on isFavorite having reported this id absent.
                    if ((list = helper.loadFavorites(context)) == null) {
                        list = new ArrayList();
                    }
                    list.add(favoriteItem);
                    helper.saveFavorites(context, list);
                    WallpaperSliderFragment.this.favoriteButton.setBackgroundResource(R.drawable.yellow);
                    Toast.makeText(WallpaperSliderFragment.this.getContext(), "Added to Favorites", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // The window animation is set again so the closing dialog uses DialogAnimation,
                // whether it closes now or after the ad.
                WallpaperSliderFragment.this.mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // Show the interstitial if one is loaded, otherwise close right away
                if (WallpaperSliderFragment.this.interstitialAd != null) {
                    // Once the ad is shown, dismissInternal(false, false) is left to FullScreenAdCallback.onAdDismissedFullScreenContent().
                    WallpaperSliderFragment.this.interstitialAd.show(WallpaperSliderFragment.this.getActivity());
                    // Returning leaves the dialog open behind the ad until the ad's dismissal
                    // closes it.
                    return;
                }
                WallpaperSliderFragment.this.dismissInternal(false, false);
            }
        });
        return rootView;
    }

    /**
     * DialogFragment's dismissInternal returns early once the fragment is already dismissed, so a
     * dialog closed by back is not dismissed a second time here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissInternal(false, false);
    }

    /**
     * With an empty list nothing is updated, and the views keep whatever the layout gives them.
     */
    public final void updateInfo() {
        if (this.wallpapers.size() > 0) {
            final FavoriteItem favoriteItem = this.wallpapers.get(this.viewPager.getCurrentItem());
            // A type containing "dual" shows only the dual button; any other type shows only the
            // fab menu, so the two ways to set wallpapers never appear together.
            if (favoriteItem.type.contains("dual")) {
                this.dualButton.setVisibility(View.VISIBLE);
                this.fabLayout.setVisibility(View.INVISIBLE);
            }
            else {
                this.fabLayout.setVisibility(View.VISIBLE);
                this.dualButton.setVisibility(View.INVISIBLE);
            }
            final String id = favoriteItem.id;
            this.titleView.setText(favoriteItem.title);
            this.authorView.setText(favoriteItem.author);
            this.sourceView.setText(favoriteItem.source);
            this.licenseView.setText(favoriteItem.license);
            Button button;
            int backgroundResource;
            // Storage is read on every refresh, so the icon reflects additions and removals made
            // while on other pages.
            if (this.favorites.isFavorite(this.getContext(), id)) {
                button = this.favoriteButton;
                backgroundResource = R.drawable.yellow;
            }
            else {
                button = this.favoriteButton;
                backgroundResource = R.drawable.ic_favorite_border_black_24dp;
            }
            button.setBackgroundResource(backgroundResource);
        }
    }

    /**
     * True whenever any active network exists; it does not check that the network reaches the
     * internet.
     */
    public static boolean isNetworkAvailable(final WallpaperSliderFragment fragment) {
        return ((ConnectivityManager)fragment.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public void showNoInternetDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this.getContext(), R.style.MyDialogTheme).create();
        dialog.setTitle("Internet Connection");
        dialog.setCanceledOnTouchOutside(false);
        // The message goes into the controller and also into its message view when that view
        // already exists, since create() alone may not have built it.
        final AlertController controller = dialog.controller;
        controller.mMessage = "Please check your internet connection and Try Again";
        final TextView messageView = controller.mMessageView;
        if (messageView != null) {
            messageView.setText("Please check your internet connection and Try Again");
        }
        // Ok calls the fragment's dismissInternal, so it closes the whole slider as well as this
        // alert.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Ok", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialogInterface, final int which) {
                WallpaperSliderFragment.this.dismissInternal(false, false);
            }
        });
        dialog.show();
        // Dialog buttons exist only after show(), so they are coloured afterwards: the neutral Ok
        // button black, the negative button white.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mDialog exists by this point, so the window animation is set here for the dialog's
        // opening.
        mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * Does the same as DialogFragment.setStyle with style 0 and a black, title-less full-screen
     * theme; it has to happen before the dialog is created for the theme to apply.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to " + 0 + ", " + android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }
        this.mStyle = 0;
        this.mTheme = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
    }

    /**
     * Built as a field at construction and registered in onCreateView; only page selection is
     * handled, refreshing the panel for the newly selected index.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            updateInfo();
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {

        }
    };

    /**
     * Compares fully qualified class names with ActivityManager's running services; on recent
     * Android versions that list holds only the caller's own services, which is enough for
     * MyServic.
     */
    public boolean isServiceRunning(Class<?> cls) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inner class so it reads wallpapers and the fragment's views directly; each call to
     * instantiateItem builds one page view for one index.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return wallpapers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            // The dual button and mini-fab listeners below fill and start this myService intent;
            // the MyServic intents they hold themselves only carry the stop action.
            Intent intent = new Intent(WallpaperSliderFragment.this.getContext(), myService.class);
            View itemView = ((LayoutInflater) WallpaperSliderFragment.this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.image_fullscreen_preview, viewGroup, false);
            final ImageView imageView = itemView.findViewById(R.id.image_preview);
            FavoriteItem favoriteItem = wallpapers.get(i);
            final ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
            // Stays visible until the request listener below reports success or failure.
            progressBar.setVisibility(View.VISIBLE);
            // Thumbnail is shown while the full image loads
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(WallpaperSliderFragment.this.getContext()).load(favoriteItem.thumbUrl);
            RequestOptions baseOptions = new RequestOptions().transform(DownsampleStrategy.FIT_CENTER, new FitCenter());
            baseOptions.isScaleOnlyOrNoTransform = true;
            // Memory caching is skipped and the request runs at high priority, with disk caching
            // set by DiskCacheStrategy.b.
            RequestOptions cacheOptions = baseOptions.diskCacheStrategy(DiskCacheStrategy.b).skipMemoryCache(true).priority(Priority.HIGH);
            // The final transform calls give the shape: center crop, then corners rounded with a
            // radius of 50 pixels.
            RequestOptions requestOptions = cacheOptions.transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop()).transform(new CenterCrop(), new RoundedCorners(50));
            RequestBuilder<Drawable> imageRequest = Glide.with(WallpaperSliderFragment.this.getContext()).load(favoriteItem.imageUrl);
            // Both methods return false, so Glide still sets the image or the error itself; the
            // listener only hides the spinner.
            imageRequest.requestListener = new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.INVISIBLE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                    progressBar.setVisibility(View.INVISIBLE);
                    return false;
                }
            };
            imageRequest.apply(requestOptions);
            imageRequest.thumbnailBuilder = thumbnailRequest;
            imageRequest.into(imageView);
            // Added here and removed again by destroyItem with the same view object.
            viewGroup.addView(itemView);
            // Each page built installs a new listener on these shared views, replacing the last
            // one; since the listener reads the current item when tapped, which page installed it
            // does not matter.
            sourceView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    FavoriteItem item = wallpapers.get(viewPager.getCurrentItem());
                    // Only URLs that URLUtil accepts are opened; for any other value the tap does
                    // nothing.
                    if (URLUtil.isValidUrl(item.sourceUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.sourceUrl));
                        WallpaperSliderFragment fragment = WallpaperSliderFragment.this;
                        androidx.fragment.app.FragmentHostCallback host = fragment.mHost;
                        // A detached fragment throws here instead of starting the browser.
                        if (host == null) {
                            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                        }
                        Context context = host.mContext;
                        ContextCompat.Api16Impl.startActivity(context, intent, null);
                    }
                }
            });
            // Replaced on every page build as well; the tap reads the current page's item at that
            // moment.
            dualButton.setOnClickListener(new View.OnClickListener() {
                Intent service = new Intent(WallpaperSliderFragment.this.getContext(), MyServic.class);

                public void onClick(View view) {
                    if (isNetworkAvailable(WallpaperSliderFragment.this)) {
                        // A running MyServic is sent the stop action before the new wallpaper
                        // requests go out.
                        if (isServiceRunning(MyServic.class)) {
                            Intent intent = this.service;
                            intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
                            WallpaperSliderFragment.this.getContext().startService(this.service);
                        }
                        // Main screen gets the first image, lock screen the second
                        FavoriteItem item = wallpapers.get(viewPager.getCurrentItem());
                        String str = item.imageUrl;
                        String str2 = item.secondaryUrl;
                        // The same intent is started twice: first with imageUrl and lock "1", then
                        // with secondaryUrl and lock "2"; the "input" text set for the first start
                        // is still present on the second.
                        intent.putExtra("url", str);
                        intent.putExtra("lock", "1");
                        intent.putExtra("input", "Lock and Main Screen Wallpaper will set soon...");
                        WallpaperSliderFragment.this.getContext().startService(intent);
                        Toast.makeText(WallpaperSliderFragment.this.getContext(), "Lock and Main Screen Wallpaper will set soon...", Toast.LENGTH_LONG).show();
                        intent.putExtra("url", str2);
                        intent.putExtra("lock", "2");
                        WallpaperSliderFragment.this.getContext().startService(intent);
                        return;
                    }
                    showNoInternetDialog();
                }
            });
            fabLayout.setMiniFabSelectedListener(new OptionsFabLayout.OnMiniFabSelectedListener() {
                String primaryUrl;
                Intent serviceIntent;

                {
                    // Set when the listener is built. onMiniFabSelected re-reads it because the tapped page may
                    // differ.
                    this.primaryUrl = wallpapers.get(viewPager.getCurrentItem()).imageUrl;
                    this.serviceIntent = new Intent(WallpaperSliderFragment.this.getContext(), MyServic.class);
                }

                public void onMiniFabSelected(MenuItem menuItem) {
                    if (isNetworkAvailable(WallpaperSliderFragment.this)) {
                        this.primaryUrl = wallpapers.get(viewPager.getCurrentItem()).imageUrl;
                        int itemId = menuItem.getItemId();
                        String str = "";
                        // fab_lock sends lock "2" and fab_main sends lock "1", both with the
                        // current page's imageUrl; any other menu id returns without starting
                        // anything.
                        if (itemId != R.id.fab_lock) {
                            if (itemId == R.id.fab_main) {
                                if (isServiceRunning(MyServic.class)) {
                                    Intent intent = this.serviceIntent;
                                    intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
                                    WallpaperSliderFragment.this.getContext().startService(this.serviceIntent);
                                }
                                intent.putExtra("lock", "1");
                                intent.putExtra("url", this.primaryUrl);
                                str = "Main Screen wallpaper will set soon...";
                            } else {
                                return;
                            }
                        } else {
                            if (isServiceRunning(MyServic.class)) {
                                Intent intent2 = this.serviceIntent;
                                intent2.setAction("ACTION_STOP_FOREGROUND_SERVICE");
                                WallpaperSliderFragment.this.getContext().startService(this.serviceIntent);
                            }
                            intent.putExtra("lock", "2");
                            intent.putExtra("url", this.primaryUrl);
                            str = "Lock Screen wallpaper will set soon...";
                        }
                        // The toast shows the same text that goes out as the "input" extra.
                        intent.putExtra("input", str);
                        Toast.makeText(WallpaperSliderFragment.this.getContext(), str, Toast.LENGTH_LONG).show();
                        WallpaperSliderFragment.this.getContext().startService(intent);
                        return;
                    }
                    // Offline taps on the mini fabs get only a short toast, not the no-internet
                    // dialog the other buttons use.
                    Toast.makeText(WallpaperSliderFragment.this.getContext(), "Check Internet...", Toast.LENGTH_SHORT).show();
                }
            });
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the page view itself as its key, so a view matches only its own key.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            // Removes the view that instantiateItem added.
            viewGroup.removeView((View) obj);
        }
    }
}
