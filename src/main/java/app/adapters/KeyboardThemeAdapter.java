/*
 * Binds a list of stored keyboard themes into RecyclerView rows, each a small keyboard preview
 * with a top bar, four key rows and apply and edit buttons. onBindViewHolder tints the top bar and
 * icons, marks the theme whose id matches GlobalClass.keyboard_Id, wires the two click listeners,
 * and requests the row's font on a new background thread through a callback that gets the adapter,
 * the position and the holder. The two styling methods paint the key rows: applyKeyImages uses
 * webp key images from a "keyshape" folder, and applyKeyColors builds solid rounded drawables from
 * stored colors. Both read the adapter-wide typeface field and pick shift, special and space keys
 * by their child index in each row.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and must
 * cast it to KeyboardViewHolder, which is the only holder type onCreateViewHolder creates.
 */
public final class KeyboardThemeAdapter extends RecyclerView.Adapter {

    /**
     * Backing list whose size is the item count. The constructor replaces this initial empty list
     * with the caller's reference, so later changes to the caller's list show up here once the
     * adapter is notified.
     */
    public ArrayList<KeyboardDbModel> keyboardModels = new ArrayList<>();
    /**
     * Supplies the Resources for icons and bitmap drawables, the content resolver for reading key
     * images, and the context for font requests.
     */
    public Context context;

    public KeyboardThemeAdapter(Context context, ArrayList<KeyboardDbModel> keyboardModels) {
        this.context = context;
        this.keyboardModels = keyboardModels;
    }

    /**
     * Inflates one preview row with attachToRoot false, because RecyclerView attaches item views
     * itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_mykeyboard_item, viewGroup, false);
        return new KeyboardViewHolder(inflate);
    }

    /**
     * Holds every view that the binding and styling methods touch, so lookups happen once per
     * inflated row rather than on each bind.
     */
    public final class KeyboardViewHolder extends RecyclerView.ViewHolder {

        public ImageView keyboardBg;
        public ImageView applyThemeButton;
        public ImageView editThemeButton;
        public ImageView topBarBg;
        /**
         * These are the six top-bar icons. onBindViewHolder gives them one shared rounded
         * background and tints them with the theme's top icon color.
         */
        public ImageView keyboardIcon, clipboardButton, settingsButton, micButton, translatorButton, emojiKeyboardButton;
        /**
         * These are the four key-row containers. The styling methods loop over their children and
         * use the child index to choose the key style, so the child order in the layout decides
         * which key counts as shift, special or space.
         */
        public ConstraintLayout firstRowLayout, secondRowLayout, thirdRowLayout, fourthRowLayout;
        /**
         * These icons are re-tinted on every styling pass, each from a fresh drawable loaded from
         * resources.
         */
        public ImageView shiftImage, enterImage, backspaceImage, internetKeyboardButton;

        /**
         * Scratch slot used by applyKeyColors. A new GradientDrawable is stored here for each key,
         * so after a pass it holds only the last one.
         */
        public GradientDrawable gradientDrawable;
        /**
         * Scratch slot used by applyKeyImages. It points at one of the adapter's shared
         * BitmapDrawable fields, not at a per-key copy.
         */
        public Drawable drawable;

        /**
         * findViewById returns null for an id the inflated layout lacks, and the styling methods
         * use these fields without null checks.
         */
        public KeyboardViewHolder(View view) {
            super(view);
            keyboardBg = view.findViewById(R.id.ivKeyboardBg);
            applyThemeButton = view.findViewById(R.id.apply_theme);
            editThemeButton = view.findViewById(R.id.edit_theme);
            KonfettiView konfettiView = view.findViewById(R.id.konfettiView);
            ConstraintLayout main_parent = view.findViewById(R.id.constraintLayout_bg);


            topBarBg = view.findViewById(R.id.topclbgIv);
            keyboardIcon = view.findViewById(R.id.kbicon);
            emojiKeyboardButton = view.findViewById(R.id.emoji_keyboard);
            clipboardButton = view.findViewById(R.id.clipboard);
            micButton = view.findViewById(R.id.mic);
            translatorButton = view.findViewById(R.id.translater);
            settingsButton = view.findViewById(R.id.setting_keyboard);

            firstRowLayout = view.findViewById(R.id.linFirstRowKeyboard);
            secondRowLayout = view.findViewById(R.id.linTwoRowKeyboard);
            thirdRowLayout = view.findViewById(R.id.linThreeRowKeyboard);
            fourthRowLayout = view.findViewById(R.id.linFourRowKeyboard);

            enterImage = view.findViewById(R.id.enter_imageview);
            shiftImage = view.findViewById(R.id.shift_imageview);
            backspaceImage = view.findViewById(R.id.backspace_imageview);
            internetKeyboardButton = view.findViewById(R.id.internet_keyboard);

        }
    }

    /**
     * Styles a preview with key images from disk. The main key image is required. The shift,
     * special and space variants fall back to the main image when this row has no such file.
     */
    public final void applyKeyImages(KeyboardViewHolder holder, final int position) {

        // Background mode 0 tints the existing background image with a color. Mode 1 decodes
        // stored image bytes. Any other value skips both, so only the opacity below is applied.
        if (keyboardModels.get(position).getKeyboardbgimageorcolor() == 0) {
            holder.keyboardBg.setColorFilter(keyboardModels.get(position).getKeyboardColorCode());

        } else if (keyboardModels.get(position).getKeyboardbgimageorcolor() == 1)
            if (keyboardModels.get(position).getKeyboardBgByteArray() != null) {
                // The color filter is cleared before the image is shown. A recycled holder may
                // still carry the tint from a mode-0 theme, and that tint would cover the decoded
                // image.
                holder.keyboardBg.clearColorFilter();
                // Decodes the whole stored byte array. BitmapFactory returns null for bytes it
                // cannot decode, and that case is checked next.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(keyboardModels.get(position).getKeyboardBgByteArray(), 0, keyboardModels.get(position).getKeyboardBgByteArray().length);
                // When decoding fails, the ImageView keeps whatever drawable it had before, which
                // may be the previous theme's image in a recycled row.
                if (decodedByte != null) {
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), decodedByte);
                    holder.keyboardBg.setImageDrawable(drawable);
                }
            }
        // Runs after both branches, so every mode gets the stored opacity.
        holder.keyboardBg.setAlpha(keyboardModels.get(position).getKeyboardbgOpacity());

        String url;
        // Builds the main key image file name from the theme's key image name. For example, a
        // stored name "k3" looks up "k3.webp" in the "keyshape" folder.
        url = keyboardModels.get(position).getKeyBgImage() + ".webp";
        File keyimage = FileUtils.getAnimationFile("keyshape", url);
        // When the main key image is missing, this method stops after the background. No key, icon
        // or text styling happens, and the row keeps its previous look.
        if (keyimage.exists()) {
            String path = keyimage.toString();
            String s = keyboardModels.get(position).getKeyBgImage();

            try {
                // getBitmap can throw IOException. The catch below then skips all the remaining
                // styling, so the keys may be left partly restyled.
                Bitmap mybitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(keyimage));
                // Written to an adapter-wide field. Styling a later row replaces it, and every
                // plain key in this row shares this single instance as its background.
                keyDrawable = new BitmapDrawable(context.getResources(), mybitmap);

                // The shift, special and space variant files are named from this row's
                // getKeyBgImage plus the variant suffix and ".webp". Each variant is optional, and
                // a missing file leaves its field null.
                shiftDrawable = null;
                specialDrawable = null;
                spaceDrawable = null;
                // Uses the same base name as the main image plus a variant suffix from
                // GlobalClass. With base "k3", the shift file name is "k3", then the shift suffix,
                // then ".webp".
                File keyimageshift = FileUtils.getAnimationFile("keyshape", s+GlobalClass.keyshiftBgextension+ ".webp");
                if (keyimageshift.exists()) {
                    Bitmap mybitmapshift = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(keyimageshift));
                    shiftDrawable = new BitmapDrawable(context.getResources(), mybitmapshift);}

                File keyimagespecial = FileUtils.getAnimationFile("keyshape", s+GlobalClass.keyspecialBgextension+ ".webp");
                if (keyimagespecial.exists()) {
                    Bitmap mybitmapspecial = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(keyimagespecial));
                    specialDrawable = new BitmapDrawable(context.getResources(), mybitmapspecial);}

                File keyimagespace = FileUtils.getAnimationFile("keyshape", s+GlobalClass.keyspaceBgextension+ ".webp");
                if (keyimagespace.exists()) {
                    Bitmap mybitmapspace = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(keyimagespace));
                    spaceDrawable = new BitmapDrawable(context.getResources(), mybitmapspace);}

                // The enter icon uses SRC_IN and the other icons use SRC_ATOP. Both modes keep the
                // tint inside the icon's opaque pixels.
                Drawable d1 = context.getResources().getDrawable(R.drawable.enter);
                d1.setColorFilter(keyboardModels.get(position).getSpecialChartextcolor(), PorterDuff.Mode.SRC_IN);
                holder.enterImage.setImageDrawable(d1);

                // The shift and backspace icons both take the shift text color. The
                // language-switch icon takes the plain key text color.
                Drawable d2 = context.getResources().getDrawable(R.drawable.ic_shift_on);
                d2.setColorFilter(keyboardModels.get(position).getShiftColortextcolor(), PorterDuff.Mode.SRC_ATOP);
                holder.shiftImage.setImageDrawable(d2);
                Drawable d3 = context.getResources().getDrawable(R.drawable.keyboard_delete);
                d3.setColorFilter(keyboardModels.get(position).getShiftColortextcolor(), PorterDuff.Mode.SRC_ATOP);
                holder.backspaceImage.setImageDrawable(d3);
                Drawable d4 = context.getResources().getDrawable(R.drawable.languageswitch);
                d4.setColorFilter(keyboardModels.get(position).getKeytextcolor(), PorterDuff.Mode.SRC_ATOP);
                holder.internetKeyboardButton.setImageDrawable(d4);


                // In the first two rows every ImageView or TextView child gets the plain key image
                // and the plain key text color. Other child types are skipped, but they still use
                // up an index.
                for (int i = 0; i < holder.firstRowLayout.getChildCount(); ++i) {
                    View nextChild = holder.firstRowLayout.getChildAt(i);

                    if (nextChild instanceof ImageView || nextChild instanceof TextView) {
                        holder.drawable = keyDrawable;
                        // The bounds are the child's box inside its row, inset by 5 px on each
                        // side. For a child at left 0, top 0, right 100, bottom 60, they come out
                        // as (5, 5, 95, 55).
                        holder.drawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                        if (nextChild instanceof TextView) {
                            ((TextView) nextChild).setTextColor(keyboardModels.get(position).getKeytextcolor());
                            ((TextView) nextChild).setTypeface(typeface);
                        }
                        // setBackground is called on every key with the same keyDrawable instance,
                        // so in these rows all keys share one drawable object.
                        nextChild.setBackground(holder.drawable);
                    }
                }
                for (int i = 0; i < holder.secondRowLayout.getChildCount(); ++i) {
                    View nextChild = holder.secondRowLayout.getChildAt(i);

                    if (nextChild instanceof ImageView || nextChild instanceof TextView) {
                        holder.drawable = keyDrawable;
                        holder.drawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                        if (nextChild instanceof TextView) {
                            ((TextView) nextChild).setTextColor(keyboardModels.get(position).getKeytextcolor());
                            ((TextView) nextChild).setTypeface(typeface);
                        }
                        nextChild.setBackground(holder.drawable);
                    }

                }
                // Only the third and fourth rows have index-based special cases. In this row,
                // children at index 0 and 8 get the shift image, text color and icon tint.
                for (int i = 0; i < holder.thirdRowLayout.getChildCount(); ++i) {
                    View nextChild = holder.thirdRowLayout.getChildAt(i);

                    if (nextChild instanceof ImageView || nextChild instanceof TextView) {
                        // First and last keys of the third row use the shift style
                        if (i == 0 || i == 8) {
                            holder.drawable = shiftDrawable;

                            // The variant field is null when this row's variant file is
                            // missing.
                            if (holder.drawable == null) {
                                holder.drawable = keyDrawable;
                            }

                            // A shift key falls back to keyDrawable when no shift variant file
                            // exists, but it still gets the shift text color and tint.
                            holder.drawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                            if (nextChild instanceof TextView) {
                                ((TextView) nextChild).setTextColor(keyboardModels.get(position).getShiftColortextcolor());
                                ((TextView) nextChild).setTypeface(typeface);
                            }
                            if (nextChild instanceof ImageView) {
                                ((ImageView) nextChild).setColorFilter(keyboardModels.get(position).getShiftColortextcolor());
                            }
                            nextChild.setBackground(holder.drawable);

                        } else {
                            holder.drawable = keyDrawable;
                            holder.drawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                            if (nextChild instanceof TextView) {
                                ((TextView) nextChild).setTextColor(keyboardModels.get(position).getKeytextcolor());
                                ((TextView) nextChild).setTypeface(typeface);
                            }
                            nextChild.setBackground(holder.drawable);
                        }
                    }
                }

                // In the fourth row, index 0 and 5 are special keys, index 1 is shift-styled,
                // index 2 is the space bar, and every other index is a plain key. Inserting a
                // child into this row shifts all of these assignments.
                for (int i = 0; i < holder.fourthRowLayout.getChildCount(); ++i) {
                    View nextChild = holder.fourthRowLayout.getChildAt(i);

                    if (nextChild instanceof ImageView || nextChild instanceof TextView) {
                        // Keys 0 and 5 are special keys, 1 is shift-styled, 2 is the space bar
                        if (i == 0 || i == 5) {
                            // specialDrawable is null when its variant file was not found for this
                            // theme. The check below then uses the main key image instead.
                            holder.drawable = specialDrawable;
                            if (holder.drawable == null) {
                                holder.drawable = keyDrawable;
                            }
                            holder.drawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                            if (nextChild instanceof TextView) {
                                ((TextView) nextChild).setTextColor(keyboardModels.get(position).getSpecialChartextcolor());
                                ((TextView) nextChild).setTypeface(typeface);
                            }
                            if (nextChild instanceof ImageView) {
                                ((ImageView) nextChild).setColorFilter(keyboardModels.get(position).getSpecialChartextcolor());
                            }
                            nextChild.setBackground(holder.drawable);
                        } else if (i == 1) {
                            // This key uses the shift variant and the shift text color. The
                            // special key branch above uses the special text color instead.
                            holder.drawable = shiftDrawable;
                            if (holder.drawable == null) {
                                holder.drawable = keyDrawable;
                            }
                            holder.drawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                            if (nextChild instanceof TextView) {
                                ((TextView) nextChild).setTextColor(keyboardModels.get(position).getShiftColortextcolor());
                                ((TextView) nextChild).setTypeface(typeface);
                            }
                            if (nextChild instanceof ImageView) {
                                ((ImageView) nextChild).setColorFilter(keyboardModels.get(position).getShiftColortextcolor());
                            }
                            nextChild.setBackground(holder.drawable);
                        } else if (i == 2) {
                            // The space key changes only its text color and background. Unlike the
                            // special and shift branches, it sets no ImageView tint.
                            holder.drawable = spaceDrawable;
                            if (holder.drawable == null) {
                                holder.drawable = keyDrawable;
                            }
                            holder.drawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                            if (nextChild instanceof TextView) {
                                ((TextView) nextChild).setTextColor(keyboardModels.get(position).getSpaceColortextColor());
                                ((TextView) nextChild).setTypeface(typeface);
                            }
                            nextChild.setBackground(holder.drawable);
                        } else {
                            holder.drawable = keyDrawable;
                            holder.drawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                            if (nextChild instanceof TextView) {
                                ((TextView) nextChild).setTextColor(keyboardModels.get(position).getKeytextcolor());
                                ((TextView) nextChild).setTypeface(typeface);
                            }

                            nextChild.setBackground(holder.drawable);

                        }
                    }
                }

            } catch (IOException e) {
                // The stack trace is the only sign of a failed image read. Nothing is shown to the
                // user, and the row keeps whatever styling was already applied.
                e.printStackTrace();
            }
        }
    }

    /**
     * Styles a preview from stored colors only, with no files, using the same background handling,
     * icon tints and index-based key roles as applyKeyImages. Each key gets a fresh
     * GradientDrawable with the stored corner radius and a stroke whose width is
     * GlobalClass.globalKeyStroke. The plain, shift, special and space key colors decide the fill.
     */
    public final void applyKeyColors(KeyboardViewHolder holder, final int position) {

        // Unlike the image path, mode 1 does not clear an earlier color filter before showing the
        // decoded image.
        if (keyboardModels.get(position).getKeyboardbgimageorcolor() == 0) {
            holder.keyboardBg.setColorFilter(keyboardModels.get(position).getKeyboardColorCode());

        } else if (keyboardModels.get(position).getKeyboardbgimageorcolor() == 1)
            if (keyboardModels.get(position).getKeyboardBgByteArray() != null) {
                // Any exception from decoding or from building the drawable is caught and printed,
                // and the ImageView keeps its previous drawable.
                try {
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(keyboardModels.get(position).getKeyboardBgByteArray(), 0, keyboardModels.get(position).getKeyboardBgByteArray().length);
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), decodedByte);
                    holder.keyboardBg.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        // The opacity is applied whichever background mode was used, as in applyKeyImages.
        holder.keyboardBg.setAlpha(keyboardModels.get(position).getKeyboardbgOpacity());

        // Sets the same icon tints as the image path, so switching a theme between the two styling
        // methods leaves these icons consistent.
        Drawable d1 = context.getResources().getDrawable(R.drawable.enter);
        d1.setColorFilter(keyboardModels.get(position).getSpecialChartextcolor(), PorterDuff.Mode.SRC_IN);
        holder.enterImage.setImageDrawable(d1);

        Drawable d2 = context.getResources().getDrawable(R.drawable.ic_shift_on);
        d2.setColorFilter(keyboardModels.get(position).getShiftColortextcolor(), PorterDuff.Mode.SRC_ATOP);
        holder.shiftImage.setImageDrawable(d2);
        Drawable d3 = context.getResources().getDrawable(R.drawable.keyboard_delete);
        d3.setColorFilter(keyboardModels.get(position).getShiftColortextcolor(), PorterDuff.Mode.SRC_ATOP);
        holder.backspaceImage.setImageDrawable(d3);
        Drawable d4 = context.getResources().getDrawable(R.drawable.languageswitch);
        d4.setColorFilter(keyboardModels.get(position).getKeytextcolor(), PorterDuff.Mode.SRC_ATOP);
        holder.internetKeyboardButton.setImageDrawable(d4);

        // Each key gets its own GradientDrawable, so the corner radius and stroke of one key do
        // not depend on any other key's drawable.
        for (int i = 0; i < holder.firstRowLayout.getChildCount(); ++i) {
            View nextChild = holder.firstRowLayout.getChildAt(i);
            if (nextChild instanceof ImageView || nextChild instanceof TextView) {
                // A top-to-bottom gradient with the same color at both ends paints one solid fill.
                // Two copies of the key color give a flat key.
                holder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{
                                keyboardModels.get(position).getKeyBgColor(),
                                keyboardModels.get(position).getKeyBgColor()
                        });
                holder.gradientDrawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                // The radius string is parsed to a float, so "12" becomes a 12 px corner radius. A
                // value that is null or not a number throws, and nothing in this method catches
                // it.
                holder.gradientDrawable.setCornerRadius(Float.parseFloat(keyboardModels.get(position).getKeyRadius()));
                // The stroke width comes from a global string and the outline color from the
                // theme. For example, "2" with a red outline color draws a 2 px red border on
                // every key.
                holder.gradientDrawable.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), keyboardModels.get(position).getKeyOutlineColor());
                nextChild.setBackground(holder.gradientDrawable);

                if (nextChild instanceof TextView) {
                    ((TextView) nextChild).setTextColor(keyboardModels.get(position).getKeytextcolor());
                    ((TextView) nextChild).setTypeface(typeface);
                }
            }
        }
        for (int i = 0; i < holder.secondRowLayout.getChildCount(); ++i) {
            View nextChild = holder.secondRowLayout.getChildAt(i);

            if (nextChild instanceof ImageView || nextChild instanceof TextView) {
                holder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{
                                keyboardModels.get(position).getKeyBgColor(),
                                keyboardModels.get(position).getKeyBgColor()
                        });
                holder.gradientDrawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                holder.gradientDrawable.setCornerRadius(Float.parseFloat(keyboardModels.get(position).getKeyRadius()));
                holder.gradientDrawable.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), keyboardModels.get(position).getKeyOutlineColor());
                if (nextChild instanceof TextView) {
                    ((TextView) nextChild).setTextColor(keyboardModels.get(position).getKeytextcolor());
                    ((TextView) nextChild).setTypeface(typeface);
                }
                nextChild.setBackground(holder.gradientDrawable);
            }

        }
        for (int i = 0; i < holder.thirdRowLayout.getChildCount(); ++i) {
            View nextChild = holder.thirdRowLayout.getChildAt(i);

            if (nextChild instanceof ImageView || nextChild instanceof TextView) {
                // Third-row children at index 0 and 8 get the shift key color, text color and icon
                // tint. The rest get the plain key color.
                if (i == 0 || i == 8) {
                    holder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    keyboardModels.get(position).getShiftKeycolor(),
                                    keyboardModels.get(position).getShiftKeycolor()
                            });
                    holder.gradientDrawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                    holder.gradientDrawable.setCornerRadius(Float.parseFloat(keyboardModels.get(position).getKeyRadius()));
                    holder.gradientDrawable.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), keyboardModels.get(position).getKeyOutlineColor());
                    if (nextChild instanceof TextView) {
                        ((TextView) nextChild).setTextColor(keyboardModels.get(position).getShiftColortextcolor());
                        ((TextView) nextChild).setTypeface(typeface);
                    }
                    if (nextChild instanceof ImageView) {
                        ((ImageView) nextChild).setColorFilter(keyboardModels.get(position).getShiftColortextcolor());
                    }
                    nextChild.setBackground(holder.gradientDrawable);
                } else {
                    holder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    keyboardModels.get(position).getKeyBgColor(),
                                    keyboardModels.get(position).getKeyBgColor()
                            });
                    holder.gradientDrawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                    holder.gradientDrawable.setCornerRadius(Float.parseFloat(keyboardModels.get(position).getKeyRadius()));
                    holder.gradientDrawable.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), keyboardModels.get(position).getKeyOutlineColor());
                    if (nextChild instanceof TextView) {
                        ((TextView) nextChild).setTextColor(keyboardModels.get(position).getKeytextcolor());
                        ((TextView) nextChild).setTypeface(typeface);
                    }
                    nextChild.setBackground(holder.gradientDrawable);
                }
            }
        }

        for (int i = 0; i < holder.fourthRowLayout.getChildCount(); ++i) {
            View nextChild = holder.fourthRowLayout.getChildAt(i);

            if (nextChild instanceof ImageView || nextChild instanceof TextView) {
                // In the fourth row, index 0 and 5 get the special colors, index 1 the shift
                // colors, index 2 the space colors, and the rest the plain colors, the same map
                // the image path uses.
                if (i == 0 || i == 5) {
                    holder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    keyboardModels.get(position).getSpecialKeycolor(),
                                    keyboardModels.get(position).getSpecialKeycolor()
                            });
                    holder.gradientDrawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                    holder.gradientDrawable.setCornerRadius(Float.parseFloat(keyboardModels.get(position).getKeyRadius()));
                    holder.gradientDrawable.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), keyboardModels.get(position).getKeyOutlineColor());
                    if (nextChild instanceof TextView) {
                        ((TextView) nextChild).setTextColor(keyboardModels.get(position).getSpecialChartextcolor());
                        ((TextView) nextChild).setTypeface(typeface);
                    }
                    if (nextChild instanceof ImageView) {
                        ((ImageView) nextChild).setColorFilter(keyboardModels.get(position).getSpecialChartextcolor());
                    }
                    nextChild.setBackground(holder.gradientDrawable);
                } else if (i == 1) {
                    holder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    keyboardModels.get(position).getShiftKeycolor(),
                                    keyboardModels.get(position).getShiftKeycolor()
                            });
                    holder.gradientDrawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                    holder.gradientDrawable.setCornerRadius(Float.parseFloat(keyboardModels.get(position).getKeyRadius()));
                    holder.gradientDrawable.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), keyboardModels.get(position).getKeyOutlineColor());
                    if (nextChild instanceof TextView) {
                        ((TextView) nextChild).setTextColor(keyboardModels.get(position).getShiftColortextcolor());
                        ((TextView) nextChild).setTypeface(typeface);
                    }
                    if (nextChild instanceof ImageView) {
                        ((ImageView) nextChild).setColorFilter(keyboardModels.get(position).getShiftColortextcolor());
                    }
                    nextChild.setBackground(holder.gradientDrawable);
                } else if (i == 2) {
                    // The space key gets the space key fill and space text color but no ImageView
                    // tint.
                    holder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    keyboardModels.get(position).getSpaceKeycolor(),
                                    keyboardModels.get(position).getSpaceKeycolor()
                            });
                    holder.gradientDrawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                    holder.gradientDrawable.setCornerRadius(Float.parseFloat(keyboardModels.get(position).getKeyRadius()));
                    holder.gradientDrawable.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), keyboardModels.get(position).getKeyOutlineColor());
                    if (nextChild instanceof TextView) {
                        ((TextView) nextChild).setTextColor(keyboardModels.get(position).getSpaceColortextColor());
                        ((TextView) nextChild).setTypeface(typeface);
                    }
                    nextChild.setBackground(holder.gradientDrawable);
                } else {
                    holder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    keyboardModels.get(position).getKeyBgColor(),
                                    keyboardModels.get(position).getKeyBgColor()
                            });
                    holder.gradientDrawable.setBounds(nextChild.getLeft() + 5, nextChild.getTop() + 5, nextChild.getRight() - 5, nextChild.getBottom() - 5);
                    holder.gradientDrawable.setCornerRadius(Float.parseFloat(keyboardModels.get(position).getKeyRadius()));
                    holder.gradientDrawable.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), keyboardModels.get(position).getKeyOutlineColor());
                    if (nextChild instanceof TextView) {
                        ((TextView) nextChild).setTextColor(keyboardModels.get(position).getKeytextcolor());
                        ((TextView) nextChild).setTypeface(typeface);
                    }
                    nextChild.setBackground(holder.gradientDrawable);

                }
            }
        }
    }

    /**
     * Read by both styling methods when they set key text. Nothing shown in this adapter assigns
     * it, so whatever value it holds at that moment is applied to every key TextView.
     */
    public Typeface typeface;
    /**
     * Shared by all rows and written only by applyKeyImages. The three variants are reset to null
     * before each lookup, so a variant file missing for this theme never reuses another theme's
     * image.
     */
    public BitmapDrawable shiftDrawable, specialDrawable, spaceDrawable, keyDrawable;

    /**
     * Each bind creates and starts a new HandlerThread and stores it and its Handler here,
     * replacing the references from the previous bind.
     */
    public HandlerThread fontThread;
    public Handler fontHandler;


    /**
     * Styles the row's top bar, icons and apply-button state at once. The key rows are left to the
     * font callback, which is built with this adapter, the bind position and the holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        KeyboardViewHolder keyboardViewHolder = (KeyboardViewHolder) holder;

        // Fonts are requested on a background thread; the callback styles the keys
        fontThread = new HandlerThread("FontThread");
        // The thread must be started before getLooper is called, because getLooper blocks until
        // the thread's Looper exists.
        fontThread.start();
        fontHandler = new Handler(fontThread.getLooper());

        // Builds a downloadable font request to the Google Play services font provider, using this
        // theme's stored font name as the query and the certificate array resource to verify the
        // provider.
        FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", keyboardModels.get(position).getKeyFontName(), R.array.com_google_android_gms_fonts_certs);

        // The callback is built with the position fixed at bind time. If the row is rebound before
        // the font arrives, the callback still refers to the old position and holder.
        FontsContractCompat.requestFont(context, fontRequest, new KeyShapeTypefaceCallback(this, position, keyboardViewHolder), fontHandler);
        try {
            // One rounded drawable with a 75 px corner radius is created and shared as the
            // background of all six top icons, so changing it changes them all.
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(75);
            d.setColor(keyboardModels.get(position).getTopiconbgcolor());
            keyboardViewHolder.keyboardIcon.setBackground(d);
            keyboardViewHolder.emojiKeyboardButton.setBackground(d);
            keyboardViewHolder.clipboardButton.setBackground(d);
            keyboardViewHolder.micButton.setBackground(d);
            keyboardViewHolder.translatorButton.setBackground(d);
            keyboardViewHolder.settingsButton.setBackground(d);

            // Each top icon is tinted with the theme's top icon color. Exceptions in this block,
            // such as a missing view, are printed and the rest of the bind continues.
            keyboardViewHolder.keyboardIcon.setColorFilter(keyboardModels.get(position).getTopiconcolor());
            keyboardViewHolder.emojiKeyboardButton.setColorFilter(keyboardModels.get(position).getTopiconcolor());
            keyboardViewHolder.clipboardButton.setColorFilter(keyboardModels.get(position).getTopiconcolor());
            keyboardViewHolder.micButton.setColorFilter(keyboardModels.get(position).getTopiconcolor());
            keyboardViewHolder.translatorButton.setColorFilter(keyboardModels.get(position).getTopiconcolor());
            keyboardViewHolder.settingsButton.setColorFilter(keyboardModels.get(position).getTopiconcolor());

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The top bar's background image is tinted with the theme's top bar color.
        keyboardViewHolder.topBarBg.setColorFilter(keyboardModels.get(position).getTopbgcolor());
        try {
            // The stored bar opacity is a string, parsed to an int and passed to
            // ImageView.setAlpha, where 0 is transparent and 255 is opaque. For example, "128"
            // gives about half opacity.
            keyboardViewHolder.topBarBg.setAlpha(Integer.parseInt(keyboardModels.get(position).getBarbgopacity()));
        } catch (NumberFormatException e) {
            // A null, empty or non-numeric opacity string throws NumberFormatException, and the
            // bar falls back to fully opaque.
            keyboardViewHolder.topBarBg.setAlpha(255);
        }

        // The row whose theme id equals the globally stored keyboard id shows the applied image,
        // and every other row shows the apply image. This is recomputed on each bind.
        if (GlobalClass.keyboard_Id == keyboardModels.get(position).getKid()) {
            keyboardViewHolder.applyThemeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.appliedthemebtn));
        } else {
            keyboardViewHolder.applyThemeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.applythemebtnbig));
        }

        // The listener is given the adapter, the bind position and the holder.
        keyboardViewHolder.applyThemeButton.setOnClickListener(new ThemeApplyClickListener(this, position, keyboardViewHolder));
        // The edit listener gets only the adapter and the bind position, not the holder.
        keyboardViewHolder.editThemeButton.setOnClickListener(new KeyboardEditClickListener(this, position));

    }


    /**
     * One row per stored theme, so an empty list shows no rows.
     */
    @Override
    public final int getItemCount() {
        return keyboardModels.size();
    }
}
