/*
 * Runs a photo-editing screen built around a square canvas, middleLayout, which holds a background
 * image and a layer, cutFaceLayer, of StickerView overlays. Bottom buttons and dialogs let the
 * user pick a background or sticker, type styled text, blur, crop a gallery image, browse saved
 * cut images and save the result as a PNG. showStickerDialog records dialogType, and
 * onItemSelected reads it later to decide whether a grid choice replaces the background or adds a
 * sticker. A gallery pick comes back through onActivityResult and opens the crop dialog. The two
 * dialog banner views follow the activity's pause, resume and destroy callbacks.
 */
package com.talsaNor.Car.PhotoEditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.editor.constant.AppConstants;
import com.editor.constant.ImageItem;
import com.editor.constant.ImageListAdapter;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements OptionListener and EditorCallbacks and passes itself as this to adapters,
 * StickerView, BlurTask and the listener classes, so grid, font, colour and item-change callbacks
 * all land in this activity and act on its shared fields.
 */
public class Activity_Main extends Activity implements OptionListener, EditorCallbacks {
    private LinearLayout editorsButton, galleryButton, backgroundButton, blurButton, saveButton;
    /**
     * Hidden or shown by onItemChanged: it is visible only while the selected item reports it has
     * not been edited.
     */
    View transparencyPanel;
    private ImageView emojiButton, textButton;
    /**
     * Static so that the static refreshStickerViews can reach the layer without an instance; both
     * are assigned only in onCreate, so static use before then meets null fields.
     */
    static RelativeLayout middleLayout, cutFaceLayer;

    /**
     * Always re-read from middleLayout after each background change and at creation, so it
     * reflects whatever the canvas currently shows.
     */
    BitmapDrawable backgroundDrawable;
    /**
     * Holds the most recently added sticker only; earlier stickers stay reachable as children of
     * cutFaceLayer.
     */
    StickerView stickerView;
    private SeekBar transparencySeekBar;
    /**
     * Looked up by id in onItemChanged, so it points at the view whose id the callback passed in.
     */
    ImageView selectedImage;

    // Dialog
    private Dialog stickerDialog;
    /**
     * Recreated on every showSaveDialog call, so it refers to the latest save dialog only.
     */
    Dialog saveDialog;

    // Sticker / background
    private GridView stickerGridView;
    private TextView headerText;
    /**
     * 1 means the grid lists backgrounds; any other value means stickers. showStickerDialog writes
     * it and onItemSelected reads it.
     */
    private int dialogType = 1; // default background

    // ads
    private AdView bannerAd, saveBannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Created and loaded in onCreate; its listener is handed this activity, and loadNativeAd binds
     * a loaded ad into the layout.
     */
    NativeBannerAd nativeAd;
    private LinearLayout adContainer, adUnit;

    // saved images
    String filePath;
    TextView selectTitle;
    SimpleDateFormat dateFormat;
    ImageListAdapter imageListAdapter;
    GridView creationGridView;
    /**
     * Raw list of ImageItem entries, rebuilt from scratch each time showSaveDialog runs.
     */
    ArrayList imageItems;

    // text dialog
    Dialog textDialog;
    LinearLayout textOptionsLayout;
    ImageView keyboardButton, fontButton, textColorButton, textBgColorButton, alignButton, doneButton;
    GridView textOptionGridView, textColorGridView, textBgColorGridView;
    /**
     * Receives typeface, colour, background colour and gravity from the text dialog's controls and
     * callbacks.
     */
    EditText1 mainEditText;
    SeekBar textAlphaSeekBar;
    /**
     * Last background colour applied to the text, or 0 after the user clears it to transparent.
     */
    int textBackgroundColor;

    // adapters
    ColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    AlignmentAdapter alignmentAdapter;


    /**
     * Asset paths read through getAssets(); the extensions differ in letter case, so each entry
     * must match its asset file name exactly as written.
     */
    String[] fontPaths = {
            "fonts/typeface_1.ttf", "fonts/typeface_2.ttf", "fonts/typeface_3.TTF",
            "fonts/typeface_4.ttf", "fonts/typeface_5.ttf", "fonts/typeface_6.ttf",
            "fonts/typeface_7.ttf", "fonts/typeface_8.ttf", "fonts/typeface_9.TTF",
            "fonts/typeface_10.ttf", "fonts/typeface_11.ttf", "fonts/typeface_12.ttf",
            "fonts/typeface_13.ttf", "fonts/typeface_14.TTF", "fonts/typeface_15.ttf"
    };

    int selectedIndex;
    int fontIndex = 0;
    int mode = 1;
    /**
     * Static, so it can be read or set without an instance of this activity.
     */
    public static Bitmap editBitmap;

    /**
     * Renders a view into a new ARGB_8888 bitmap. If the view has been measured (measuredHeight >
     * 0), it draws at its current width and height after re-laying it out at its existing bounds,
     * so a laid-out 300x200 view yields a 300x200 bitmap. Otherwise it measures the view
     * unconstrained and lays it out at 0,0 with that natural size. A zero width or height in
     * either path makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        int measuredHeight = view.getMeasuredHeight();

        if (measuredHeight > 0) {
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
            return b;
        } else {
            // not laid out yet: measure it first
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            return b;
        }
    }

    /**
     * Base64-decodes the input and decrypts it with DES, using a key built from the UTF-8 bytes of
     * Crypto.KEY. The plaintext bytes become a String in the platform default charset. If any of
     * the caught checked exceptions occurs, the method returns the input exactly as passed.
     * Base64.decode can throw IllegalArgumentException for malformed input, and that exception is
     * not caught here, so it reaches the caller.
     */
    public static String decrypt(String inputText) {
        try {
            // DESKeySpec reads the first 8 bytes of the key; a key shorter than 8 bytes raises
            // InvalidKeyException, which the catch list below absorbs.
            DESKeySpec keySpec = new DESKeySpec(Crypto.KEY.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(keySpec);
            byte[] encryptedPwdBytes = Base64.decode(inputText, Base64.DEFAULT);

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedPwdBytes = cipher.doFinal(encryptedPwdBytes);
            // This is the only assignment, and it happens after doFinal succeeds, so every failure
            // path leaves inputText unchanged.
            inputText = new String(decryptedPwdBytes);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return inputText;
    }

    /**
     * Uses the window token of the given view to close the soft keyboard; flags 0 hides it however
     * it was opened.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hands the bitmap to a BlurTask, passing this activity in both of its first two constructor
     * slots, and starts it; this method returns nothing itself.
     */
    void blurImage(Bitmap bitmap) {
        BlurTask task = new BlurTask(this, this, bitmap);
        task.execute();
    }

    /**
     * Binds a loaded native banner ad into native_ad_container. It first unregisters any earlier
     * binding of the same ad object, then inflates a fresh unit and appends it. Nothing removes a
     * previous unit from the container, so each call adds another unit.
     */
    void loadNativeAd(NativeBannerAd nativeAd) {

        nativeAd.unregisterView();
        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        // Inflate the ad view.
        adUnit = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adUnit);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = (RelativeLayout) adUnit.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 places the AdChoices icon before any other child of its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = (TextView) adUnit.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) adUnit.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) adUnit.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) adUnit.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) adUnit.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Clickable areas
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the layout with click listeners
        nativeAd.registerViewForInteraction(adUnit, nativeAdIcon, clickableViews);
    }

    // sticker
    public static void refreshStickerViews() {
        // Walks every direct child of the layer and refreshes only the StickerView ones, skipping
        // any other view type.
        for (int i = 0; i < cutFaceLayer.getChildCount(); i++) {
            if (cutFaceLayer.getChildAt(i) instanceof StickerView) {
                ((StickerView) cutFaceLayer.getChildAt(i)).refresh();
            }
        }
    }

    /**
     * Builds a new full-screen dialog on each call, replacing the previous stickerDialog
     * reference. dialogMode 1 fills the grid with BackgroundResources.drawables; any other value
     * fills it with StickerResources.drawables. The mode is stored first so that onItemSelected
     * can tell which list the tapped item came from.
     */
    final void showStickerDialog(int dialogMode) {
        dialogType = dialogMode;
        stickerDialog = new Dialog(this, R.style.Theme_AppCompat);
        stickerDialog.setContentView(R.layout.dialog_background);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        bannerAd = (AdView) stickerDialog.findViewById(R.id.bannerAds);
        // When ads are off, the banner is collapsed to height 0 instead of being removed, so the
        // layout that references it stays intact.
        if (AppConstants.shouldShowAds(getApplicationContext())) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
                    .build();
            bannerAd.loadAd(adRequest);
        } else {
            bannerAd.getLayoutParams().height = 0;
        }

        StickerAdapter stickerAdapter;
        stickerGridView = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        headerText = (TextView) stickerDialog.findViewById(R.id.headerText);

        if (dialogMode == 1) {
            headerText.setText("Editor background");
            stickerAdapter = new StickerAdapter(this, R.layout.item_imageview1,
                    BackgroundResources.drawables, this);
        } else {
            headerText.setText("Editor sticker");
            stickerAdapter = new StickerAdapter(this, R.layout.item_imageview1,
                    StickerResources.drawables, this);
        }

        stickerGridView.setAdapter(stickerAdapter);
        stickerDialog.show();
    }

    /**
     * Opens a dialog listing images in DCIM/<app_name>/ on external storage, each labelled with
     * its last-modified time. Its banner is handled the same way as the sticker dialog's.
     * listFiles returns only direct children, so PNGs that saveImage writes into the saved/
     * subfolder do not appear in this list. Taps on the grid go to CreationItemClickListener.
     */
    @SuppressLint("SimpleDateFormat")
    final void showSaveDialog() {
        saveDialog = new Dialog(this, R.style.Theme_AppCompat);
        saveDialog.setContentView(R.layout.activity_save2);
        saveDialog.setCancelable(true);
        saveDialog.setCanceledOnTouchOutside(true);

        saveBannerAd = (AdView) saveDialog.findViewById(R.id.bannerAds99);
        if (AppConstants.shouldShowAds(getApplicationContext())) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
                    .build();
            saveBannerAd.loadAd(adRequest);
        } else {
            saveBannerAd.getLayoutParams().height = 0;
        }

        // Load & show saved images
        imageItems = new ArrayList();
        // Pattern gives abbreviated month, day, 12-hour time and an AM/PM marker, formatted in the
        // default locale.
        dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

        selectTitle = (TextView) saveDialog.findViewById(R.id.txtNames123);
        selectTitle.setText("Select cut image");

        File folder = new File(Environment.getExternalStorageDirectory().toString()
                + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
        if (folder.exists()) {
            File[] listFile = folder.listFiles(new ImageFileFilter(this));
            // listFiles returns null on an I/O error or if the path is not a directory; an empty
            // array lets the sort and loop run without special cases.
            if (listFile == null) {
                listFile = new File[0];
            }
            // The order of the grid is exactly the order FileDateComparator produces here, since
            // items are added in array order.
            Arrays.sort(listFile, new FileDateComparator(this));
            for (int i = 0; i < listFile.length; i++) {
                imageItems.add(new ImageItem(
                        dateFormat.format(new Date(listFile[i].lastModified())),
                        listFile[i].getAbsolutePath()));
            }
        }

        creationGridView = (GridView) saveDialog.findViewById(R.id.gv_viewcreation);
        TextView noImagesTextView = (TextView) saveDialog.findViewById(R.id.text_viewcreation);
        noImagesTextView.setText("Please click on start button and cut some image first!!!");

        // With no images, the grid is hidden and the message explains that something must be cut
        // first.
        if (imageItems.size() > 0) {
            noImagesTextView.setVisibility(View.GONE);
            imageListAdapter = new ImageListAdapter(getApplicationContext(), R.layout.img_txt_view, imageItems);
            creationGridView.setAdapter(imageListAdapter);
            creationGridView.setOnItemClickListener(new CreationItemClickListener(this));
            // Passes the same list the adapter was constructed with.
            imageListAdapter.setItems(imageItems);
        } else {
            creationGridView.setVisibility(View.GONE);
            noImagesTextView.setVisibility(View.VISIBLE);
        }

        saveDialog.show();
    }

    /**
     * Draws middleLayout and its children, the background plus every sticker, into a bitmap at the
     * layout's current size. Unlike captureView it neither measures nor re-lays out the view, so
     * it needs a completed layout pass; a zero size makes createBitmap throw.
     */
    final Bitmap captureMiddleLayout() {
        Bitmap capturedBitmap = Bitmap.createBitmap(
                middleLayout.getWidth(), middleLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(capturedBitmap);
        middleLayout.draw(canvas);
        return capturedBitmap;
    }

    // text
    final void showTextDialog() {
        // The dialog is shown before its views are looked up; setContentView has already inflated
        // them, so the lookups succeed.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.item_dialog_text);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout bottomLayout = (RelativeLayout) textDialog.findViewById(R.id.textRelative);
        // The options panel takes half the screen height from AppConstants, so a screenHeight of
        // 1920 gives 960 pixels; that value must be set before this dialog opens.
        bottomLayout.getLayoutParams().height = AppConstants.screenHeight / 2;

        keyboardButton = (ImageView) textDialog.findViewById(R.id.imgKeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.imgFont);
        textColorButton = (ImageView) textDialog.findViewById(R.id.imgTextColor);
        textBgColorButton = (ImageView) textDialog.findViewById(R.id.imgTextBgColor);
        alignButton = (ImageView) textDialog.findViewById(R.id.imgALighn);
        doneButton = (ImageView) textDialog.findViewById(R.id.imgDone);

        mainEditText = (EditText1) textDialog.findViewById(R.id.mainEditText);

        textOptionGridView = (GridView) textDialog.findViewById(R.id.textgv1);
        textColorGridView = (GridView) textDialog.findViewById(R.id.textgv2);
        textBgColorGridView = (GridView) textDialog.findViewById(R.id.textgv3);
        textOptionsLayout = (LinearLayout) textDialog.findViewById(R.id.textLinear);
        textAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.textSeekbar);

        mainEditText.setGravity(Gravity.CENTER);

        // Each control gets its own listener object holding this activity, so all changes are
        // applied through the fields set just above.
        textAlphaSeekBar.setOnSeekBarChangeListener(new TextAlphaListener(this));
        doneButton.setOnClickListener(new TextDoneListener(this));
        textBgColorButton.setOnClickListener(new TextBgColorClickListener(this));
        alignButton.setOnClickListener(new AlignClickListener(this));
        textColorButton.setOnClickListener(new TextColorClickListener(this));
        fontButton.setOnClickListener(new FontClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));

        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it opens the keyboard only if it is
        // currently hidden.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    // interstitial
    final void showInterstitial() {
        // If no ad is ready, this call shows nothing and starts a load, so a later call can show
        // it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requires interstitialAd to have been created, as onCreate does. It skips the request when an
     * ad is already loaded, so a ready ad is not replaced.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Delegates to EffectProcessor with this activity as context; the radius is passed through
     * unchanged.
     */
    public Bitmap applyEffect(Bitmap src, float radius) {
        return EffectProcessor.apply(this, src, radius);
    }

    /**
     * Opens a transparent dialog sized to AppConstants.squareSize on both sides and starts a
     * CropTask for it. Any exception thrown while creating or starting the task is swallowed, so
     * the dialog still opens. The confirm and cancel buttons get listeners that hold this activity
     * and read cropDialog and cropImageView from it.
     */
    @SuppressLint("NewApi")
    public void openCropDialog() {
        cropDialog = new Dialog(this, R.style.Theme_AppCompat);
        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cropDialog.setContentView(R.layout.dialog_gallery_crop);

        try {
            CropTask cropTask = new CropTask(this);
            cropTask.execute("abc");
        } catch (Exception e) {
            // ignored
        }

        cropLayout = (RelativeLayout) cropDialog.findViewById(R.id.crop_image_relative);
        cropImageView = (TouchImageViews1) cropDialog.findViewById(R.id.crop_image_touch);
        cropLayout.getLayoutParams().width = AppConstants.squareSize;
        cropLayout.getLayoutParams().height = AppConstants.squareSize;

        Button yesButton = (Button) cropDialog.findViewById(R.id.crop_image_btn_yes);
        Button noButton = (Button) cropDialog.findViewById(R.id.crop_image_btn_no);

        yesButton.setOnClickListener(new CropYesListener(this));
        noButton.setOnClickListener(new CropNoListener(this));
        cropDialog.show();
    }

    // option listener
    @Override
    public void onItemSelected(int resourceId) {
        // In background mode, each small thumbnail id maps to the big image with the same number,
        // so small_photo_editor_3 sets big_photo_editor_3; any id not listed falls back to
        // big_photo_editor_1. In sticker mode, the tapped resource itself is decoded and added as
        // a new StickerView. Either way the sticker dialog is then dismissed, which assumes
        // showStickerDialog has already created it.
        if (dialogType == 1) {
            switch (resourceId) {
                case R.drawable.small_photo_editor_1:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_1)));
                    // The background just set is a BitmapDrawable, so this cast holds; reading it
                    // back keeps backgroundDrawable matching the canvas.
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_2:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_2)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_3:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_3)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_4:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_4)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_5:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_5)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_6:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_6)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_7:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_7)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_8:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_8)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_9:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_9)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.small_photo_editor_10:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_10)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                default:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(
                            BitmapFactory.decodeResource(getResources(), R.drawable.big_photo_editor_1)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
            }
        } else {
            stickerView = new StickerView(this, 0, this,
                    BitmapFactory.decodeResource(getResources(), resourceId), "text", "vector_color");
            // Added last, the new sticker draws above every earlier child of the layer.
            cutFaceLayer.addView(stickerView);
        }

        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * viewIndex is passed to findViewById, so it must be a view id rather than a position. An
     * edited item hides the transparency panel. An unedited one shows it and attaches a fresh
     * TransparencyListener to the seek bar each time.
     */
    @Override
    public void onItemChanged(int viewIndex, boolean isEdited, String imagePath) {
        selectedImage = (ImageView) findViewById(viewIndex);
        if (isEdited) {
            transparencyPanel.setVisibility(View.GONE);
        } else {
            transparencyPanel.setVisibility(View.VISIBLE);
            transparencySeekBar = (SeekBar) findViewById(R.id.seekBarTrans123);
            transparencySeekBar.setOnSeekBarChangeListener(new TransparencyListener(this));
        }
    }

    /**
     * The argument is turned into an asset path with toString, for example "fonts/typeface_1.ttf"
     * from fontPaths; a path with no matching asset makes createFromAsset throw.
     */
    @Override
    public void onFontSelected(Object fontPath) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        mainEditText.setTypeface(typeface);
    }

    /**
     * Compresses the bitmap to PNG in memory, then writes the bytes to
     * DCIM/<app_name>/saved/<AppConstants.fileName>.png and broadcasts a media scan for that file.
     * It returns true unless an IOException (including FileNotFoundException) occurs. In that case
     * no scan is sent. If mkdirs fails, the exception comes from createNewFile or the stream.
     */
    public boolean saveImage(String subFolder, int quality, Bitmap bitmap) {
        boolean isSaved = true;
        String fileDir = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name)
                + "/saved/";
        try {
            File imageDir = new File(fileDir);
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }

            File imageFile;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            FileOutputStream fileOutputStream;

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            imageFile = new File(fileDir, AppConstants.fileName + ".png");
            Uri contentUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(contentUri);

            // createNewFile returns false when the file exists and the result is ignored;
            // FileOutputStream then truncates it, so repeated saves with the same fileName
            // overwrite the earlier image.
            imageFile.createNewFile();
            fileOutputStream = new FileOutputStream(imageFile);

            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] imageBytes = byteArrayOutputStream.toByteArray();
            try {
                fileOutputStream.write(imageBytes);
            } finally {
                // Closing in finally releases the file even if write throws; that exception still
                // reaches the outer catches and yields false.
                fileOutputStream.close();
            }
            sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            isSaved = false;
            e.printStackTrace();
        } catch (IOException e) {
            isSaved = false;
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Builds a new blur dialog on each call and resets the slider to 0, so every session starts
     * from no blur.
     */
    public void showBlurDialog() {
        blurDialog = new Dialog(this, R.style.theme_sms_receive_dialog);
        blurDialog.setContentView(R.layout.dilog_blur);
        blurDialog.setCancelable(true);
        blurDialog.setCanceledOnTouchOutside(true);

        blurSeekBar = (SeekBar) blurDialog.findViewById(R.id.seekBar_blur);
        blurDoneButton = (TextView) blurDialog.findViewById(R.id.txtDones);

        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
        blurDoneButton.setOnClickListener(new BlurDoneListener(this));

        blurDialog.show();
    }

    @Override
    public void onTextColorChanged(int newColor) {
        // #123123 is a marker entry in the text palette. Choosing it opens the free colour picker
        // instead of applying the colour.
        if (Color.parseColor("#123123") == newColor) {
            // Opens the picker starting from red; the true argument enables an alpha control, and
            // TextColorPickListener receives the chosen colour.
            AmbilWarnaDialog textColorPicker = new AmbilWarnaDialog(
                    this, Color.RED, true, new TextColorPickListener(this));
            textColorPicker.show();
        } else {
            mainEditText.setTextColor(newColor);
        }
    }

    @Override
    public void onTextBackgroundColorChanged(int newColor) {
        // In the background palette, #f2f1f0 opens the free picker and #123123 clears the
        // background to transparent. Any other colour is applied as-is.
        if (Color.parseColor("#f2f1f0") == newColor) {
            AmbilWarnaDialog bgColorPicker = new AmbilWarnaDialog(
                    this, Color.RED, true, new TextBgPickListener(this));
            bgColorPicker.show();
        } else if (Color.parseColor("#123123") == newColor) {
            // 0 records "no background" for later reads of textBackgroundColor.
            textBackgroundColor = 0;
            mainEditText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = newColor;
            mainEditText.setBackgroundColor(newColor);
        }
        // The alpha slider returns to 255 after every palette choice, including when only the
        // picker opens and no colour has been applied yet.
        textAlphaSeekBar.setProgress(255);
    }

    /**
     * Only a successful result with request code 100 is handled: its Uri is stored in imageUri and
     * the crop dialog opens. Any other code or a cancelled result does nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 must match the one used when the image picker was started.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                imageUri = data.getData();
                openCropDialog();
            }
        }
    }

    TouchImageViews1 cropImageView;
    RelativeLayout cropLayout;
    Uri imageUri;
    Dialog cropDialog, blurDialog;
    SeekBar blurSeekBar;
    private TextView blurDoneButton;
    Bitmap pendingBitmap;

    /**
     * Order matters: ads start loading first, then views are found and sized, listeners attached,
     * and finally a pending crop is applied. interstitialAd must exist before loadInterstitial is
     * called here. middleLayout is made square before its background is read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        AppConstants.appMode = 2;

        nativeAd = new NativeBannerAd(this, getString(R.string.FB_nativeAd_Banner));
        nativeAd.setAdListener(new NativeAdLoadListener(this));
        nativeAd.loadAd();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialListener(this));
        loadInterstitial();

        transparencyPanel = findViewById(R.id.clorincuderas);
        emojiButton = (ImageView) findViewById(R.id.imgEmojis1);
        textButton = (ImageView) findViewById(R.id.imgText1);

        middleLayout = (RelativeLayout) findViewById(R.id.middelLayout);
        middleLayout.getLayoutParams().width = AppConstants.squareSize;
        middleLayout.getLayoutParams().height = AppConstants.squareSize;
        // Assumes the layout's background is a BitmapDrawable; another drawable type throws
        // ClassCastException, while no background leaves the field null.
        backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();

        cutFaceLayer = (RelativeLayout) findViewById(R.id.cutFace);
        cutFaceLayer.setOnClickListener(new CutFaceClickListener(this));

        editorsButton = (LinearLayout) findViewById(R.id.imgEditors);
        galleryButton = (LinearLayout) findViewById(R.id.imgGallery1);
        backgroundButton = (LinearLayout) findViewById(R.id.imgBackground1);
        blurButton = (LinearLayout) findViewById(R.id.imgBlur1);
        saveButton = (LinearLayout) findViewById(R.id.imgdone);

        editorsButton.setOnClickListener(new EditorsClickListener(this));
        galleryButton.setOnClickListener(new GalleryClickListener(this));
        backgroundButton.setOnClickListener(new BackgroundClickListener(this));
        blurButton.setOnClickListener(new BlurClickListener(this));
        saveButton.setOnClickListener(new DoneClickListener(this));
        emojiButton.setOnClickListener(new EmojiClickListener(this));
        textButton.setOnClickListener(new TextClickListener(this));

        // The flag is cleared before the null check, so a missing cropped bitmap still uses up the
        // pending request, and a non-null one becomes a sticker on the layer.
        if (AppConstants.pendingCrop) {
            AppConstants.pendingCrop = false;
            if (Activity_FreeCrop.croppedBitmap != null) {
                stickerView = new StickerView(this, 0, this, Activity_FreeCrop.croppedBitmap, "text", "vector_color");
                cutFaceLayer.addView(stickerView);
            }
        }
    }

    /**
     * Banners and the adapter exist only if their dialogs were opened, so each is destroyed or
     * released only when non-null, before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (saveBannerAd != null) {
            saveBannerAd.destroy();
        }
        if (imageListAdapter != null) {
            imageListAdapter.release();
        }
        super.onDestroy();
    }

    /**
     * Banners pause before super.onPause, while onResume resumes them after super.onResume,
     * mirroring the lifecycle order.
     */
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (saveBannerAd != null) {
            saveBannerAd.pause();
        }
        super.onPause();
    }

    /**
     * Resumes only the banners that have been created by opening their dialogs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (saveBannerAd != null) {
            saveBannerAd.resume();
        }
    }
}
