/*
 * Shows a grid of letters and, when a cell is tapped, places one reusable popup beside that cell
 * with an enlarged image, spelling or translation text, and buttons that play audio clips.
 * onCreateView inflates the grid and the popup once, starts a background thread that fills the
 * letters list from the database, reads the title array and settings, and preloads an interstitial
 * ad for non-members. Each tap reaches onItemSelected through LetterContentView's listener; it
 * advances the rating-prompt counter, may show an ad, repositions the popup from the cell's
 * bounds, refills its views and rebinds its buttons to the tapped position. A Handler shared with
 * the spell button schedules delayed clips and is cleared in onDestroy.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.LettersDao;

import app.util2.FirebaseEventLogger;
import app.util2.PlayerUtil;
import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import model.LetterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LetterFragment extends Fragment implements LetterContentView.LetterSelectListener {
    public int currentLetter;
    public FirebaseEventLogger analytics;
    public String letterName;
    public PlayerUtil audioPlayer ;
    public LetterContentView contentView;
    /**
     * Filled by the background thread in onCreateView from LettersDao.getAll(); stays null until
     * that query returns, and is read with index position - 1 on taps.
     */
    public List letters;
    /**
     * Replaced in onCreateView by a fixed-size list built from the letters_title_array resource.
     */
    public List letterTitles = new ArrayList();
    public ImageView examplesButton,closePopupButton;
    public TextView translationText,spellButton,translateButton,spellText,closeButton;
    public ImageView popupImage;
    public View popupView;
    /**
     * Starts true so the first tap skips removeView; set false each time the popup is added to
     * contentView, and checked before removing it.
     */
    public boolean popupHidden = false;
    public ConstraintLayout.LayoutParams popupLayoutParams;
    public SecurePrefs settings;
    /**
     * Non-members at a position of this value or higher get no examples button; members set it to
     * 0, which turns the check off.
     */
    public int spellLimit = 110;
    public View rootView;
    public InterstitialAd mInterstitialAd;
    /**
     * adsShowTimes counts taps since the last ad actually shown, and is reset only when one is
     * shown.
     */
    public int adsShowTimes = 0,counter=0 ;
    /**
     * Runs the delayed audio clips posted by the spell button; onDestroy clears whatever is still
     * pending.
     */
    public Handler handler;

    public LetterFragment(){
        // The no-argument Handler constructor binds to the Looper of the thread that constructs
        // the fragment; handleMessage adds nothing beyond the superclass, so the empty messages
        // sent later have no further effect here.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

            }
        };
    }
    /**
     * Resources are looked up by name under the running app's package.
     * Android's getIdentifier returns 0 when no match is found.
     */
    public int getResourceId(String type, String name){
        return getResources().getIdentifier(name, type, requireContext().getPackageName());
    }

    public void setLetterName(String name){
        letterName = name;
    }
    public void setCurrentLetter(int currentLetter) { this.currentLetter = currentLetter; }
    /**
     * Builds and shows the rating prompt; the positive button marks the app rated before trying to
     * open the store, so onItemSelected stops prompting even when the launch fails.
     */
    private void showRateDialog(final Context context){


        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.title_rate))
                .setMessage(context.getString(R.string.rate_app))
                .setPositiveButton(context.getString(R.string.rate_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        settings.setRate(true);
                        // The market scheme is handled by an installed store app; when none can
                        // take the intent, startActivity throws ActivityNotFoundException and a
                        // toast is shown instead.
                        Uri uri = Uri.parse("market://details?id="+context.getPackageName());
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .setNegativeButton(context.getString(R.string.rate_no_thanks), null)
                .show();

        // Dialog buttons exist only after show(), which is why the colors are set after the
        // builder chain returns.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorRed));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
    /**
     * Requests an interstitial asynchronously and stores the result in mInterstitialAd when it
     * arrives; showAdIfNeeded only shows what has already been stored here.
     */
    public final void loadInterstitialAd(){
        Log.e("ContentFragment", "初始化广告");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentFragment", "onAdLoaded");
                        // The full-screen callback is attached as soon as the ad arrives, so every
                        // later show of this ad reports back through it.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("ContentFragment", "Ad was clicked.");
                                // onAdClicked, onAdImpression and onAdShowedFullScreenContent each
                                // start another load without clearing the reference; whichever
                                // load finishes last leaves its ad in mInterstitialAd.
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad dismissed fullscreen content.
                                Log.d("ContentFragment", "Ad dismissed fullscreen content.");
                                // An InterstitialAd can be shown only once, so after dismissal the
                                // reference is cleared and a fresh load begins.
                                mInterstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e("ContentFragment", "Ad failed to show fullscreen content.");
                                // A failed show is handled like a dismissal: drop the ad and
                                // request a new one.
                                mInterstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("ContentFragment", "Ad recorded an impression.");
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("ContentFragment", "Ad showed fullscreen content.");
                                loadInterstitialAd();
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ContentFragment", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Counts every tap from a non-member and shows the stored ad once the count exceeds 7.
     * Example: taps 1 to 7 only count; tap 8 makes adsShowTimes 8 and shows the ad if one is
     * loaded, resetting to 0. With no ad ready the count keeps rising, so the ad appears on the
     * first later tap that finds one loaded.
     */
    public final void showAdIfNeeded(){
        adsShowTimes++;
        if(adsShowTimes>7){
            if(mInterstitialAd != null) {
                mInterstitialAd.show(requireActivity());
                Log.e("ContentFragment", "加载广告成功");
                adsShowTimes = 0;
            }else{
                Log.e("ContentFragment", "加载广告失败 adsShowTimes:" + adsShowTimes);

            }
        }
    }
    @Override
    public void onItemSelected( View view, final String letter, final int position) {
        // ask for a rating once the tap counter passes 40, until the user has rated
        if (!settings.isRated()){
            // Worked count: from 0, taps 1 to 41 raise the stored value to 41; tap 42 sees 41 >
            // 40, shows the prompt and resets to 0, so an unrated user is asked on every 42nd tap.
            if(settings.getClickLetterTime() > 40){
                showRateDialog(requireContext());
                settings.setClickLetterTime(0);
            }else{
                int clickCounter =settings.getClickLetterTime() ;
                clickCounter++;
                settings.setClickLetterTime(clickCounter);
            }
        }
        // Position 0 still counts toward the rating prompt above but opens no popup.
        if(position==0) return;
        Log.i("ContentFragment", "letter:"+letterTitles.get(position - 1));
        // The analytics event is labelled with the title at the tapped position itself.
        analytics.logSelectContent("Letter"+position, "LetterClick", (String)letterTitles.get(position));
        try {
            // Members skip the ad counter entirely, so adsShowTimes never changes for them.
            if(!settings.isMember()){
                showAdIfNeeded();
            }
            // The popup is a single view, and a view that already has a parent cannot be added
            // again, so it is detached before being re-added at the new place.
            if(popupView !=null && !popupHidden) {
                contentView.removeView(popupView);
            }
            // Constraining the popup to the top and start of contentView makes the margins set
            // below act as offsets from the grid's top-left corner.
            popupLayoutParams.topToTop = contentView.getId();
            popupLayoutParams.startToStart = contentView.getId();

            Log.i("ContentFragment", "position: " + letters.get(position - 1));
            // letters is zero-based while tapped positions here start at 1, so position p reads
            // entry p - 1.
            LetterItem letterModel = (LetterItem) letters.get(position - 1);
            Log.i("ContentFragment", "view.getLeft(): " + view.getLeft() + ", view.getTop(): " + view.getTop());
            Log.i("ContentFragment", "view.getWidth(): " + view.getWidth() + ", view.getHeight(): " + view.getHeight());

            // anchor the popup at the tapped cell, opening to the left and/or upwards depending on where the cell sits
            switch (position) {
                // Groups repeat every eleven positions: in each run starting at a multiple of 11,
                // the first five open to the right and the last six to the left; positions 0 to 87
                // open downward and 88 to 219 upward. This group puts the popup's top-left corner
                // at the cell's centre. Example: a cell with left 200, width 100, top 50, height
                // 80 gives margins (250, 90).
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 77:
                case 78:
                case 79:
                case 80:
                case 81:
                    Log.i("ContentFragment", "position1: " + position);
                    popupLayoutParams.setMargins(view.getLeft() + view.getWidth() / 2, view.getTop() + view.getHeight() / 2, 0, 0);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 71:
                case 72:
                case 73:
                case 74:
                case 75:
                case 76:
                case 82:
                case 83:
                case 84:
                case 85:
                case 86:
                case 87:
                    // Opens to the left: the popup's right edge sits at the cell's centre x.
                    // Example: left 600, width 100 and a popup 300 wide give a left margin of 650
                    // - 300 = 350; getWidth and getHeight report the popup's size from its most
                    // recent layout pass.
                    Log.i("ContentFragment", "position2: " + position);
                    popupLayoutParams.setMargins(view.getLeft() - popupView.getWidth() + view.getWidth() / 2, view.getTop() + view.getHeight() / 2, 0, 0);
                    break;
                case 88:
                case 89:
                case 90:
                case 91:
                case 92:
                case 99:
                case 100:
                case 101:
                case 102:
                case 103:
                case 110:
                case 111:
                case 112:
                case 113:
                case 114:
                case 121:
                case 122:
                case 123:
                case 124:
                case 125:
                case 132:
                case 133:
                case 134:
                case 135:
                case 136:
                case 143:
                case 144:
                case 145:
                case 146:
                case 147:
                case 154:
                case 155:
                case 156:
                case 157:
                case 158:
                case 165:
                case 166:
                case 167:
                case 168:
                case 169:
                case 176:
                case 177:
                case 178:
                case 179:
                case 180:
                case 187:
                case 188:
                case 189:
                case 190:
                case 191:
                case 198:
                case 199:
                case 200:
                case 201:
                case 202:
                case 209:
                case 210:
                case 211:
                case 212:
                case 213:
                    // Opens upward: the popup's bottom edge sits at the cell's centre y. Example:
                    // top 900, height 80 and a popup 200 tall give a top margin of 940 - 200 =
                    // 740.
                    Log.i("ContentFragment", "position3: " + position);
                    popupLayoutParams.setMargins(view.getLeft() + view.getWidth() / 2, view.getTop() - popupView.getHeight() + view.getHeight()/2 , 0, 0);;
                    break;
                case 93:
                case 94:
                case 95:
                case 96:
                case 97:
                case 98:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 115:
                case 116:
                case 117:
                case 118:
                case 119:
                case 120:
                case 126:
                case 127:
                case 128:
                case 129:
                case 130:
                case 131:
                case 137:
                case 138:
                case 139:
                case 140:
                case 141:
                case 142:
                case 148:
                case 149:
                case 150:
                case 151:
                case 152:
                case 153:
                case 159:
                case 160:
                case 161:
                case 162:
                case 163:
                case 164:
                case 170:
                case 171:
                case 172:
                case 173:
                case 174:
                case 175:
                case 181:
                case 182:
                case 183:
                case 184:
                case 185:
                case 186:
                case 192:
                case 193:
                case 194:
                case 195:
                case 196:
                case 197:
                case 203:
                case 204:
                case 205:
                case 206:
                case 207:
                case 208:
                case 214:
                case 215:
                case 216:
                case 217:
                case 218:
                case 219:
                    // Opens up and to the left, so the popup's bottom-right corner sits on the
                    // cell's centre.
                    Log.i("ContentFragment", "position4: " + position);
                    popupLayoutParams.setMargins(view.getLeft() - popupView.getWidth() + view.getWidth()/2, view.getTop() - popupView.getHeight() + view.getHeight()  /2, 0, 0);;
                    break;

                default:
                    // Positions past 219 place the popup's bottom-right corner at the cell's
                    // top-left corner rather than its centre.
                    popupLayoutParams.setMargins(view.getLeft() - popupView.getWidth(), view.getTop() - popupView.getHeight(), 0, 0);
            }


            // For a letter named x this looks up drawable "xbig"; getIdentifier yields 0 when no
            // such drawable exists.
            int imageId = getResourceId("drawable", letter + "big");
            // Positions 0 to 11 and every multiple of 11 up to 209 show spelling text and may show
            // the examples button; every other position shows translation text instead.
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 22:
                case 33:
                case 44:
                case 55:
                case 66:
                case 77:
                case 88:
                case 99:
                case 110:
                case 121:
                case 132:
                case 143:
                case 154:
                case 165:
                case 176:
                case 187:
                case 198:
                case 209:
                    Log.i("ContentFragment", "letterModel.getLetterSpellSkill()" + letterModel.getLetterSpellSkill());
                    // Setting spellLimit to 0 lasts for this fragment instance, and the test below
                    // requires spellLimit > 0, so members always see the button.
                    if(settings.isMember()) {
                        spellLimit = 0;
                    }
                    // Example with the non-member limit of 110: position 99 shows the button,
                    // while 110, 121 and onward through 209 hide it.
                    if(spellLimit > 0 && position >= spellLimit){
                        examplesButton.setVisibility(View.GONE);
                    }else {
                        examplesButton.setVisibility(View.VISIBLE);
                        // The listener captures this tap's position, and the detail activity
                        // receives it as the SELECT_LETTER extra.
                        examplesButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent detailMenu = new Intent(requireContext(), HangulVowelConsonantsDetailActivity.class);
                                detailMenu.putExtra("SELECT_LETTER", position);
                                startActivity(detailMenu);
                            }
                        });
                    }
                    // The unused text view is cleared so text left from an earlier tap does not
                    // show next to the new one.
                    translationText.setText("");
                    spellText.setText(ResourcesUtils.getStringOrName(requireContext(), letterModel.getLetterSpellSkill()));
                    break;
                default:
                    Log.i("ContentFragment", "letterModel.getLetterExamplesTranslate():" + letterModel.getLetterExamplesTranslate());
                    examplesButton.setVisibility(View.GONE);
                    spellText.setText("");
                    // A missing translation clears the text rather than passing null to the
                    // lookup.
                    if (letterModel.getLetterExamplesTranslate() != null) {
                        translationText.setText(ResourcesUtils.getStringOrName(requireContext(), letterModel.getLetterExamplesTranslate()));
                    } else {
                        translationText.setText("");
                    }
            }
            popupImage.setImageResource(imageId);

            Log.i("ContentFragment", "vlp:" + popupLayoutParams.getMarginStart());
            // The same params object is reused on every tap; setting it again before addView
            // applies the margins just computed.
            popupView.setLayoutParams(popupLayoutParams);
            contentView.addView(popupView);
            popupHidden = false;
            // Button listeners are replaced on every tap and capture this tap's position, letter
            // and letterModel, so they always act on the cell shown.
            spellButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.logSelectContent("Letter" + position, "LetterSpellClick", (String) letterTitles.get(position));
                    // Positions 1 to 10 replay the letter clip; 11 and its multiples up to 209
                    // play the model's spell audio; every other position plays its two parts and
                    // then the whole letter.
                    switch (position) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            audioPlayer.playAsset(requireContext(), letter);
                            break;
                        case 11:
                        case 22:
                        case 33:
                        case 44:
                        case 55:
                        case 66:
                        case 77:
                        case 88:
                        case 99:
                        case 110:
                        case 121:
                        case 132:
                        case 143:
                        case 154:
                        case 165:
                        case 176:
                        case 187:
                        case 198:
                        case 209:
                            Log.i("ContentFragment", "letter:" + (String) letterTitles.get(position - 1) + " tvShowLetterSpellingClick");
                            audioPlayer.playAsset(requireContext(), letterModel.getSpellAudio());
                            break;
                        default:
                            Log.i("ContentFragment", "letter:" + (String) letterTitles.get(position - 1) + "tvShowLetterSpellingClick");
                            // The part clip names are the model's parts prefixed with "korean".
                            final String subLetter1 = "korean" + letterModel.getFirstPart();
                            final String subLetter2 = "korean" + letterModel.getSecondPart();
                            // play both parts one after another, then the whole letter
                            audioPlayer.playAsset(requireContext(), subLetter1);
                            // Timing: the first part plays at once, the second after 1300 ms and
                            // the full letter after 2500 ms, leaving gaps of 1.3 s and 1.2 s; both
                            // runnables go through handler so onDestroy can drop them.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    audioPlayer.playAsset(requireContext(), subLetter2);
                                    // The empty message reaches a handleMessage that does nothing
                                    // beyond the superclass.
                                    handler.sendEmptyMessage(0);
                                }
                            }, 1300);
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    audioPlayer.playAsset(requireContext(), letter);
                                    handler.sendEmptyMessage(0);
                                }
                            }, 2500);
                    }
                }
            });
            translateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.logSelectContent("Letter" + position, "LetterTranslateClick", (String) letterTitles.get(position));
                    // Positions 0 to 11 and multiples of 11 from 22 to 209 replay the letter clip;
                    // any other position plays the model's translate audio, or nothing when it is
                    // null.
                    switch (position) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            Log.i("ContentFragment", "letter:" + (String) letterTitles.get(position - 1) + "tvShowLetterTranslateClick");
                            audioPlayer.playAsset(requireContext(), letter);
                            break;
                        case 22:
                        case 33:
                        case 44:
                        case 55:
                        case 66:
                        case 77:
                        case 88:
                        case 99:
                        case 110:
                        case 121:
                        case 132:
                        case 143:
                        case 154:
                        case 165:
                        case 176:
                        case 187:
                        case 198:
                        case 209:
                            Log.i("ContentFragment", "letter:" + (String) letterTitles.get(position - 1) + "tvShowLetterTranslateClick");
                            audioPlayer.playAsset(requireContext(), letter);
                            break;
                        default:
                            Log.i("ContentFragment", "letter:" + letterModel.getTranslateAudio());
                            if (letterModel.getTranslateAudio() != null)
                                audioPlayer.playAsset(requireContext(), letterModel.getTranslateAudio());
                    }
                }
            });
            // This button replays the letter clip; taking the popup down is done by
            // closePopupButton in onCreateView.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioPlayer.playAsset(requireContext(), letter);
                }
            });
            // Every tap that reaches this point plays the letter clip once right away.
            audioPlayer.playAsset(requireContext(), letter);
        }
        catch(Exception e){
            // Any exception while handling the tap is printed and the remaining steps are skipped,
            // leaving the popup in whatever state had been reached.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        // Builds the grid, the detached popup, the audio player and the shared settings, and
        // starts loading data; taps arrive only once this view is shown, so all of these are set
        // by then.
        rootView = (View) inflater.inflate(R.layout.fragment_letter, container, false);
        contentView = (LetterContentView)rootView.findViewById(R.id.letter_content);
        // Registers this fragment so the grid reports taps to onItemSelected.
        contentView.listener = this;
        // The popup is not attached yet, so the first tap must not try to remove it.
        popupHidden = true;
        LayoutInflater layoutInflater  = LayoutInflater.from(requireContext());
        // Inflated with no parent, the popup stays detached until a tap adds it to contentView.
        popupView = layoutInflater.inflate(R.layout.popup_letter, null);
        popupImage = (ImageView) popupView.findViewById(R.id.popup_image);
        translationText = popupView.findViewById(R.id.translate);
        spellButton = popupView.findViewById(R.id.bt_spell);
        translateButton = popupView.findViewById(R.id.bt_translate);
        spellText =  popupView.findViewById(R.id.spell_text);
        closeButton =  popupView.findViewById(R.id.close_text);
        examplesButton = (ImageView) popupView.findViewById(R.id.examples_button);
        // Hidden until a tap at a spelling position allows it.
        examplesButton.setVisibility(View.GONE);
        closePopupButton = (ImageView) popupView.findViewById(R.id.close_popup_btn);
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the popup only while the flag says it is attached.
                if(popupView !=null && !popupHidden){
                    contentView.removeView(popupView);
                }
            }
        });
        // One params object is created here and its margins and constraints are overwritten on
        // every tap.
        popupLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        audioPlayer = new PlayerUtil(requireContext());
        // load the letters from the database off the main thread
        Thread myThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An exception from the database is printed and leaves letters null.
                    LettersDao letterDao = AppDataBase.getInstance(requireContext()).getLettersDao();
                    // Assigned from the background thread and read later on the main thread in
                    // onItemSelected.
                    letters = letterDao.getAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // start() returns at once, so the rest of the setup runs while the query is still in
        // progress.
        myThread.start();
        analytics = new FirebaseEventLogger(requireContext());
        // Titles are looked up by tapped position in the analytics events and log lines.
        letterTitles = Arrays.asList(getResources().getStringArray(R.array.letters_title_array));
        settings= SecurePrefs.getInstance(requireContext());
        // Members never preload an ad, matching the skipped ad counter in onItemSelected.
        if(!settings.isMember()){
            loadInterstitialAd();
        }
        return rootView;
    }
    @Override
    public void onDestroy(){
        // A null token removes every pending runnable and message, so delayed spelling clips do
        // not play after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
