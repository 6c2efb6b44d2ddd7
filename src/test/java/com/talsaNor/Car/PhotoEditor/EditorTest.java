/*
 * Robolectric tests that drive Activity_Main and Activity_FreeCrop through clicks and synthetic
 * touch events, then check shared state: the static middleLayout and cutFaceLayer, activity
 * fields, dialogs, toasts and files under the DCIM folder on external storage. start() runs before
 * each test, and the helpers at the end build the clicks, touches, files and looper turns. Because
 * AsyncTasks run inline and the main looper is idled by hand, the asserts placed after idle() see
 * finished work.
 */
package com.talsaNor.Car.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.editor.constant.AppConstants;
import com.editor.constant.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private Activity_Main activity;
    private File cuts;

    @Before
    public void start() {
        // Tasks run at once, so their results are there after idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before any assert.
        activity = Robolectric.buildActivity(Activity_Main.class).setup().get();
        // Runs work the activity posted to the main looper during startup.
        idle();
        // The folder the app saves cut images into; tests create, fill or replace it to control
        // what the app finds.
        cuts = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor");
    }

    @Test
    public void editorOpensWithSquareCanvasAndAd() {
        // The canvas is square, with each side AppConstants.squareSize.
        assertEquals(AppConstants.squareSize, Activity_Main.middleLayout.getWidth());
        assertEquals(AppConstants.squareSize, Activity_Main.middleLayout.getHeight());
        assertTrue(Activity_Main.middleLayout.getBackground() instanceof BitmapDrawable);
        View adContainer = activity.findViewById(R.id.native_ad_container);
        // The stub NativeBannerAd calls back within loadAd(), so the ad views are already filled
        // in right after setup.
        assertNotNull(adContainer.findViewById(R.id.native_ad_title));
    }

    @Test
    public void decryptReadsTextEncryptedWithTheKeyAndLeavesBadInput() throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(Crypto.KEY.getBytes("UTF8"))));
        // Base64.DEFAULT ends the text with a newline, so decrypt must accept that trailing
        // newline.
        String secret = Base64.encodeToString(cipher.doFinal("two words".getBytes("UTF8")), Base64.DEFAULT);
        assertEquals("two words", Activity_Main.decrypt(secret));
        // Input that does not decrypt is returned unchanged rather than failing.
        assertEquals("aGVsbG8=", Activity_Main.decrypt("aGVsbG8="));
    }

    @Test
    public void backgroundTapShowsItsBigImageAndBannerCollapsesOffline() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info is the offline case; with it the banner in the dialog collapses
        // to height 0.
        shadowOf(manager).setActiveNetworkInfo(null);
        tapGridItem(R.id.imgBackground1, R.id.gridViewSticker, 2);
        assertEquals(0, ShadowDialog.getLatestDialog().findViewById(R.id.bannerAds).getLayoutParams().height);
        Bitmap big = BitmapFactory.decodeResource(activity.getResources(), R.drawable.big_photo_editor_3);
        // Background tile 2 maps to the big_photo_editor_3 drawable, compared pixel by pixel.
        assertTrue(activity.backgroundDrawable.getBitmap().sameAs(big));
        // By the end, the dialog holding the banner is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stickersTappedTwiceAreTwoThatMoveScaleTurnAndTakeTransparency() {
        tapGridItem(R.id.imgEmojis1, R.id.gridViewSticker, 1);
        // Tapping the same emoji twice adds two separate stickers, not one.
        tapGridItem(R.id.imgEmojis1, R.id.gridViewSticker, 1);
        assertEquals(2, Activity_Main.cutFaceLayer.getChildCount());
        // Child 1 is the second sticker added, the one on top.
        StickerView sticker = (StickerView) Activity_Main.cutFaceLayer.getChildAt(1);
        touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
        // Trace: from (10,10) to (30,25) moves the sticker by 20 in x and 15 in y.
        touch(sticker, MotionEvent.ACTION_MOVE, 30, 25);
        assertEquals(20, sticker.getTranslationX(), 0.01);
        // ACTION_POINTER_DOWN with pointer index 1 packed into the high bits: a second finger
        // lands at (50,25), 20 from the first, at 0°.
        touch(sticker, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 30, 25, 50, 25);
        // The second finger moves to (30,65): now 40 apart and at 90°, so scale 2 and rotation 90
        // from a start of 1 and 0.
        touch(sticker, MotionEvent.ACTION_MOVE, 30, 25, 30, 65);
        assertEquals(2, sticker.getScaleX(), 0.01);
        assertEquals(90, sticker.getRotation(), 0.01);
        // Lifting after the gesture selects the sticker and opens the transparency panel.
        touch(sticker, MotionEvent.ACTION_UP, 30, 25);
        assertTrue(sticker.selected);
        assertEquals(View.VISIBLE, activity.transparencyPanel.getVisibility());

        ((SeekBar) activity.findViewById(R.id.seekBarTrans123)).setProgress(100);
        // setProgress in code reaches TransparencyListener, so the sticker's image alpha becomes
        // 100.
        assertEquals(100, sticker.getImageAlpha());

        // A click on the empty layer clears the selection and hides the panel again.
        Activity_Main.cutFaceLayer.performClick();
        assertFalse(sticker.selected);
        assertEquals(View.GONE, activity.transparencyPanel.getVisibility());
    }

    @Test
    public void typedTextBecomesASticker() {
        // Opens the text dialog; from here textDialog is set, so tapGridItem looks inside it.
        activity.findViewById(R.id.imgText1).performClick();
        activity.mainEditText.setText("Two words");
        tapGridItem(R.id.imgFont, R.id.textgv1, 1);
        // Font position 1 is a bold typeface.
        assertTrue(activity.mainEditText.getTypeface().isBold());
        tapGridItem(R.id.imgTextColor, R.id.textgv2, 2);
        // Text colour position 2 is COLORS[2] of TextColorClickListener.
        assertEquals(0xFFE53935, activity.mainEditText.getCurrentTextColor());
        tapGridItem(R.id.imgTextBgColor, R.id.textgv3, 7);
        activity.textAlphaSeekBar.setProgress(128);
        // Background position 7 is 0xFF1E88E5; slider 128 is 0x80 as alpha, giving 0x801E88E5.
        assertEquals(0x801E88E5, ((ColorDrawable) activity.mainEditText.getBackground()).getColor());

        // Runs posted main-thread work before Done captures the edit text.
        idle();
        activity.textDialog.findViewById(R.id.imgDone).performClick();
        assertFalse(activity.textDialog.isShowing());
        Bitmap text = ((BitmapDrawable) ((StickerView) Activity_Main.cutFaceLayer.getChildAt(0)).getDrawable()).getBitmap();
        int[] pixels = new int[text.getWidth() * text.getHeight()];
        text.getPixels(pixels, 0, text.getWidth(), 0, 0, text.getWidth(), text.getHeight());
        // More than 50 pixels of exactly the text colour show the red text was drawn into the
        // sticker's bitmap.
        assertTrue(Arrays.stream(pixels).filter(pixel -> pixel == 0xFFE53935).count() > 50);
    }

    @Test
    public void markerColoursOpenThePickerOrClearTheBackground() {
        activity.findViewById(R.id.imgText1).performClick();
        // Position 11, the last colour, opens the AmbilWarna picker instead of setting a colour.
        tapGridItem(R.id.imgTextColor, R.id.textgv2, 11);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // OK without moving the picker applies its starting colour, 0xFFFF0000 by the assertion
        // below.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0xFFFF0000, activity.mainEditText.getCurrentTextColor());

        // A colour is set first, so clearing it with position 0 is observable.
        tapGridItem(R.id.imgTextBgColor, R.id.textgv3, 3);
        tapGridItem(R.id.imgTextBgColor, R.id.textgv3, 0);
        assertEquals(0, activity.textBackgroundColor);
        // After clearing, both the stored field and the drawn background hold colour 0, fully
        // transparent.
        assertEquals(0, ((ColorDrawable) activity.mainEditText.getBackground()).getColor());
    }

    @Test
    public void effectProcessorMixesOnlyNearTheEdge() {
        // A 20×1 row, black in pixels 0–9 and white in 10–19, with one hard edge between 9 and 10.
        int[] row = new int[20];
        Arrays.fill(row, 0, 10, Color.BLACK);
        Arrays.fill(row, 10, 20, Color.WHITE);
        Bitmap edge = Bitmap.createBitmap(row, 20, 1, Bitmap.Config.ARGB_8888);
        Bitmap blurred = EffectProcessor.apply(activity, edge, 2);
        // Pixels 0 and 19 are 9 or more away from the edge, beyond radius 2, so they keep their
        // colour.
        assertEquals(Color.BLACK, blurred.getPixel(0, 0));
        assertEquals(Color.WHITE, blurred.getPixel(19, 0));
        // Pixel 9 touches the edge, so its red lies strictly between 0 and 255.
        int mixed = Color.red(blurred.getPixel(9, 0));
        assertTrue(mixed > 0 && mixed < 255);
        // Radius 0 gives a bitmap equal to the input.
        assertTrue(EffectProcessor.apply(activity, edge, 0).sameAs(edge));
    }

    @Test
    public void blurSliderBlursTheBackgroundAndDoneKeepsIt() {
        Bitmap original = activity.backgroundDrawable.getBitmap();
        activity.findViewById(R.id.imgBlur1).performClick();
        idle();
        SeekBar slider = activity.blurDialog.findViewById(R.id.seekBar_blur);
        // A tap at the slider's middle sets its progress to about half of its range.
        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() / 2, slider.getHeight() / 2);
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth() / 2, slider.getHeight() / 2);
        idle();
        assertTrue(slider.getProgress() > 0);
        Bitmap blurred = ((BitmapDrawable) Activity_Main.middleLayout.getBackground()).getBitmap();
        assertFalse(blurred.sameAs(original));
        // The background must equal a fresh blur of the original at the slider's progress, so
        // progress is the radius used.
        assertTrue(blurred.sameAs(EffectProcessor.apply(activity, original, slider.getProgress())));

        activity.blurDialog.findViewById(R.id.txtDones).performClick();
        // Done keeps the blurred bitmap as the background drawable's bitmap.
        assertEquals(blurred, activity.backgroundDrawable.getBitmap());
    }

    @Test
    public void galleryImageIsCroppedCutOutAndPlaced() throws Exception {
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.png");
        // A 400×400 bitmap of one colour, so any kept pixel can be checked for exactly 0xFF3366CC.
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        write(photo, picked);

        activity.findViewById(R.id.imgGallery1).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery request uses request code 100.
        assertEquals(100, request.requestCode);
        // The result carries a file Uri to the picked PNG, as a gallery would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        idle();
        assertEquals(0xFF3366CC, activity.pendingBitmap.getPixel(10, 10));

        activity.cropDialog.findViewById(R.id.crop_image_btn_yes).performClick();
        // Confirming the crop scales the picture to the canvas width, then starts
        // Activity_FreeCrop.
        assertEquals(AppConstants.squareSize, Activity_Main.editBitmap.getWidth());
        Intent freeCut = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_FreeCrop.class.getName(), freeCut.getComponent().getClassName());

        Activity_FreeCrop cutter = Robolectric.buildActivity(Activity_FreeCrop.class, freeCut).setup().get();
        View outline = cutter.findViewById(android.R.id.content);
        // The touches trace a closed diamond through (100,20), (180,100), (100,180) and (20,100);
        // lifting ends the outline and saves the cut.
        touch(outline, MotionEvent.ACTION_DOWN, 100, 20);
        touch(outline, MotionEvent.ACTION_MOVE, 180, 100);
        touch(outline, MotionEvent.ACTION_MOVE, 100, 180);
        touch(outline, MotionEvent.ACTION_MOVE, 20, 100);
        touch(outline, MotionEvent.ACTION_UP, 100, 20);
        File[] saved = cuts.listFiles();
        assertEquals(1, saved.length);
        Bitmap piece = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(0, Color.alpha(piece.getPixel(2, 2)));
        // Corner pixels lie outside the diamond, so they must be fully transparent, while the
        // centre keeps the photo's colour.
        assertEquals(0, Color.alpha(piece.getPixel(piece.getWidth() - 3, piece.getHeight() - 3)));
        assertEquals(0xFF3366CC, piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2));
        // pendingCrop tells the next Activity_Main to place the saved cut; placing it clears the
        // flag.
        assertTrue(AppConstants.pendingCrop);

        Intent editor = shadowOf(cutter).getNextStartedActivity();
        Robolectric.buildActivity(Activity_Main.class, editor).setup();
        assertTrue(Activity_Main.cutFaceLayer.getChildAt(0) instanceof StickerView);
        assertFalse(AppConstants.pendingCrop);
    }

    @Test
    public void cutImagesAreListedNewestFirstAndPlaced() throws Exception {
        cuts.getParentFile().mkdirs();
        // cuts is made a plain file, not a folder, so there is no list and the empty-state message
        // shows instead.
        cuts.createNewFile();
        activity.findViewById(R.id.imgEditors).performClick();
        TextView message = activity.saveDialog.findViewById(R.id.text_viewcreation);
        assertEquals("Please click on start button and cut some image first!!!", message.getText().toString());
        assertEquals(View.GONE, activity.saveDialog.findViewById(R.id.gv_viewcreation).getVisibility());

        cuts.delete();
        // A saved subfolder is added beside the images; the count of 2 shows folders are not
        // listed.
        new File(cuts, "saved").mkdirs();
        Bitmap cut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        write(cut, new File(cuts, "old.png"));
        write(cut, new File(cuts, "new.png"));
        new File(cuts, "old.png").setLastModified(1000000000000L);
        // new.png gets the later modified time in milliseconds, so it must come first.
        new File(cuts, "new.png").setLastModified(2000000000000L);

        activity.findViewById(R.id.imgEditors).performClick();
        GridView grid = activity.saveDialog.findViewById(R.id.gv_viewcreation);
        assertEquals(2, grid.getAdapter().getCount());
        ImageItem newest = (ImageItem) grid.getAdapter().getItem(0);
        assertTrue(newest.path.endsWith("new.png"));
        // The date is written in the pattern "MMM dd hh:mm aaa" using the default locale and time
        // zone.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(2000000000000L)), newest.date);

        // Tapping the first item places it on cutFaceLayer and closes the dialog.
        grid.performItemClick(null, 0, 0);
        assertTrue(Activity_Main.cutFaceLayer.getChildAt(0) instanceof StickerView);
        assertFalse(activity.saveDialog.isShowing());
    }

    @Test
    public void secondSaveReplacesTheFirstAndAFailedOneSaysSo() {
        tapGridItem(R.id.imgBackground1, R.id.gridViewSticker, 2);
        activity.findViewById(R.id.imgdone).performClick();
        tapGridItem(R.id.imgBackground1, R.id.gridViewSticker, 5);
        idle();
        // The second save, after background 5, must overwrite saved/photo_editor.png.
        activity.findViewById(R.id.imgdone).performClick();
        Bitmap saved = BitmapFactory.decodeFile(new File(cuts, "saved/photo_editor.png").getPath());
        int centre = AppConstants.squareSize / 2;
        // The saved centre pixel matches the current background, not the first one.
        assertEquals(activity.backgroundDrawable.getBitmap().getPixel(32, 32), saved.getPixel(centre, centre));

        new File(cuts, "saved/photo_editor.png").delete();
        // A folder of the same name blocks writing the file, so the save fails and a toast says
        // so.
        new File(cuts, "saved/photo_editor.png").mkdir();
        activity.findViewById(R.id.imgdone).performClick();
        assertEquals("Could not save", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the button, on the screen or in the text dialog, then the grid's item at position. */
    private void tapGridItem(int buttonId, int gridId, int position) {
        Dialog text = activity.textDialog;
        (text == null ? activity.findViewById(buttonId) : text.findViewById(buttonId)).performClick();
        // Without a text dialog, the grid lives in the most recent dialog that the button opened.
        GridView grid = (text == null ? ShadowDialog.getLatestDialog() : text).findViewById(gridId);
        // getView with no convertView builds a fresh item view; clicking it relies on a listener
        // on each item view, not on the grid's item click.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    /**
     * xy holds x,y pairs, one per pointer with ids 0, 1, …; touch(v, ACTION_MOVE, 30, 25, 30, 65)
     * is a two-finger move.
     */
    private static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // dispatchTouchEvent lets both touch listeners and onTouchEvent see the event; times are 0
        // and precision is 1.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void write(Bitmap bitmap, File file) throws Exception {
        // Parent folders are created, so a test may write into a folder that does not exist yet.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the 100 quality hint has no effect and pixels read back exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, including results posted by the inline
        // AsyncTasks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
