/*
 * Shows a grid of letters and, when a cell is tapped, floats one reusable detail card over the
 * grid next to that cell, or offers membership instead. onCreateView inflates the grid and
 * registers this fragment as its selection listener. It also builds the card once, detached from
 * any parent, and loads all letter records on a background thread into letterList. Each tap
 * arrives at onItemSelected, which reads the record for the position and moves the card by
 * margins. It then rebinds the card's image, texts and button listeners for that position and
 * re-adds the card to the grid. Sound goes through voicePlayer, and later sounds are scheduled on
 * messageHandler.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.app.AlertDialog;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.util2.FirebaseEventLogger;
import app.util2.PlayerUtil;
import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.LettersDao;

import model.LetterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the letter grid's LetterSelectListener, so onItemSelected runs once for each tapped
 * cell. The card views, the layout params and the player are created in onCreateView and shared by
 * every later tap.
 */
public class LetterDetailFragment extends Fragment implements LetterContentViewSecond.LetterSelectListener {
    /**
     * Inflated layout returned from onCreateView; it contains letterContentView.
     */
    public View rootView;
    /**
     * Grid container that reports taps back to this fragment and also hosts the floating card as a
     * child.
     */
    public LetterContentViewSecond letterContentView;
    /**
     * The single detail card, inflated without a parent and added to or removed from
     * letterContentView on each tap or close.
     */
    public View letterCardView;
    public ImageView letterImage;
    public TextView exampleText;
    public TextView spellButton;
    public TextView translateButton;
    public TextView spellSkillText;
    public TextView nameButton;
    public ImageView spellPlayButton;
    public ImageView closeButton;
    /**
     * Reused for every tap: the constraints pin the card to the grid's top and start, and only the
     * margins change per position.
     */
    public ConstraintLayout.LayoutParams cardLayoutParams;
    /**
     * Plays named sound assets for the card's buttons and for the tap itself.
     */
    public PlayerUtil voicePlayer;
    public int currentPosition = 0;
    /**
     * True while letterCardView is known not to be attached to letterContentView; onCreateView
     * starts it at true and each successful show sets it to false.
     */
    public boolean cardDetached = false;
    /**
     * Display names indexed by grid position, read from the letters string array; used only for
     * logs and analytics labels.
     */
    public List<String> letterNames = new ArrayList<>();
    /**
     * Holds the member flag, the rated flag and the tap counter for the rating prompt.
     */
    public SecurePrefs prefs;
    public FirebaseEventLogger eventLogger;
    /**
     * Every letter record from the database, assigned by the background thread in onCreateView; it
     * stays null until that thread finishes, and stays null if the query throws.
     */
    public List<LetterItem> letterList;

    /**
     * Looks up a resource id at run time from its type and name, such as "drawable" and
     * "korean37twobig". Android returns 0 when no resource of that name exists.
     */
    public int getResourceIdByName(String resourceType, String resourceName) {
        return getResources().getIdentifier(resourceName, resourceType, "com.ixsanor.app.fanfuqiang.korean");
    }

    public void setCurrentLetterName(String name) {
        this.currentLetterName = name;
    }

    /**
     * Stores a position supplied by the caller; the tap handling below uses its own position
     * argument instead.
     */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    /**
     * Handles one tap on grid cell `position`, with `view` being the tapped cell and `text` the
     * cell's label, also used as a sound asset name. The logging, the rating counter and the
     * analytics event run for everyone. Only members get the card, and position 0 shows nothing
     * for them.
     */
    @Override
    public void onItemSelected(View view, String text, int position) {
        // These lookups sit before the try, so `position` must be a valid index into letterNames
        // or the exception leaves this method.
        Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position));
        Log.i("ContentFragmentSecond", "bigItemName:" + text);
        // Counts taps until the user has rated. The counter goes up once per tap and the prompt
        // shows when the stored count exceeds 40, so starting from 0 the 42nd tap opens the dialog
        // and resets the count to 0.
        if (!prefs.isRated()) {
            if (prefs.getClickLetterTime() > 40) {
                showRateDialog(getContext());
                prefs.setClickLetterTime(0);
            } else {
                prefs.setClickLetterTime(prefs.getClickLetterTime() + 1);
            }
        }
        eventLogger.logSelectContent("LetterTwo"+position,"LetterClick",letterNames.get(position));
        // Any exception inside this block is caught at the end and ends the tap without further
        // effect. For example, this happens while letterList is still null, so the card can only
        // appear once the background load has finished.
        try {
            if (prefs.isMember()){
                if (position == 0) {
                    return;
                }
                // A View can have only one parent, so the card must be taken off the grid before
                // the addView further down. Otherwise that addView would throw because the child
                // already has a parent.
                if (letterCardView != null && !cardDetached) {
                    letterContentView.removeView(letterCardView);
                }
                // Both constraints point at the grid, so the margins set below measure from the
                // grid's top-left corner.
                cardLayoutParams.topToTop = letterContentView.getId();
                cardLayoutParams.startToStart = letterContentView.getId();
                // entries of this grid are stored at an offset of 218 in the letter list
                Log.i("ContentFragmentSecond", "position: " + letterList.get(position + 218));
                // Positions map to records by a fixed shift, so position 5 reads letterList index
                // 223. The list must therefore hold at least position + 219 entries.
                LetterItem letterModel = letterList.get(position + 218);
                Log.i("ContentFragmentSecond", "view.getLeft(): " + view.getLeft() + ", view.getTop(): " + view.getTop());
                Log.i("ContentFragmentSecond", "view.getWidth(): " + view.getWidth() + ", view.getHeight(): " + view.getHeight());
                // Picks the card's corner from the cell's place in a grid of rows of 12. Group one
                // is positions below 108 whose remainder mod 12 is 0–4. Group two is the same rows
                // with remainder 5–11. Groups three and four are positions 108–239 split the same
                // way. Any other position falls to the default. The card opens rightward for the
                // left columns and leftward for the right ones, and downward for the upper rows
                // and upward for the lower ones.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 60:
                    case 61:
                    case 62:
                    case 63:
                    case 64:
                    case 72:
                    case 73:
                    case 74:
                    case 75:
                    case 76:
                    case 84:
                    case 85:
                    case 86:
                    case 87:
                    case 88:
                    case 96:
                    case 97:
                    case 98:
                    case 99:
                    case 100:
                        Log.i("ContentFragmentSecond", "position1: " + position);
                        // The card's top-left corner goes at the cell's centre. A cell at left
                        // 100, top 200, 60 by 60 puts the card at margins (130, 230).
                        cardLayoutParams.setMargins(view.getLeft() + view.getWidth() / 2, view.getTop() + view.getHeight() / 2, 0, 0);
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                    case 59:
                    case 65:
                    case 66:
                    case 67:
                    case 68:
                    case 69:
                    case 70:
                    case 71:
                    case 77:
                    case 78:
                    case 79:
                    case 80:
                    case 81:
                    case 82:
                    case 83:
                    case 89:
                    case 90:
                    case 91:
                    case 92:
                    case 93:
                    case 94:
                    case 95:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 106:
                    case 107:
                        Log.i("ContentFragmentSecond", "position2: " + position);
                        // The card extends left from the cell centre. With the cell at left 400,
                        // 60 wide, and a card 300 wide, the left margin is 400 − 300 + 30 = 130,
                        // so the card's right edge lands on the cell centre at 430.
                        cardLayoutParams.setMargins(view.getLeft() - letterCardView.getWidth() + view.getWidth() / 2, view.getTop() + view.getHeight() / 2, 0, 0);
                        break;
                    case 108:
                    case 109:
                    case 110:
                    case 111:
                    case 112:
                    case 120:
                    case 121:
                    case 122:
                    case 123:
                    case 124:
                    case 132:
                    case 133:
                    case 134:
                    case 135:
                    case 136:
                    case 144:
                    case 145:
                    case 146:
                    case 147:
                    case 148:
                    case 156:
                    case 157:
                    case 158:
                    case 159:
                    case 160:
                    case 168:
                    case 169:
                    case 170:
                    case 171:
                    case 172:
                    case 180:
                    case 181:
                    case 182:
                    case 183:
                    case 184:
                    case 192:
                    case 193:
                    case 194:
                    case 195:
                    case 196:
                    case 204:
                    case 205:
                    case 206:
                    case 207:
                    case 208:
                    case 216:
                    case 217:
                    case 218:
                    case 219:
                    case 220:
                    case 228:
                    case 229:
                    case 230:
                    case 231:
                    case 232:
                        Log.i("ContentFragmentSecond", "position3: " + position);
                        // The card extends upward from the cell centre. With the cell at top 900,
                        // 60 tall, and a card 250 tall, the top margin is 900 − 250 + 30 = 680.
                        cardLayoutParams.setMargins(view.getLeft() + view.getWidth() / 2, view.getTop() - letterCardView.getHeight() + view.getHeight() / 2, 0, 0);
                        break;
                    case 113:
                    case 114:
                    case 115:
                    case 116:
                    case 117:
                    case 118:
                    case 119:
                    case 125:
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
                    case 143:
                    case 149:
                    case 150:
                    case 151:
                    case 152:
                    case 153:
                    case 154:
                    case 155:
                    case 161:
                    case 162:
                    case 163:
                    case 164:
                    case 165:
                    case 166:
                    case 167:
                    case 173:
                    case 174:
                    case 175:
                    case 176:
                    case 177:
                    case 178:
                    case 179:
                    case 185:
                    case 186:
                    case 187:
                    case 188:
                    case 189:
                    case 190:
                    case 191:
                    case 197:
                    case 198:
                    case 199:
                    case 200:
                    case 201:
                    case 202:
                    case 203:
                    case 209:
                    case 210:
                    case 211:
                    case 212:
                    case 213:
                    case 214:
                    case 215:
                    case 221:
                    case 222:
                    case 223:
                    case 224:
                    case 225:
                    case 226:
                    case 227:
                    case 233:
                    case 234:
                    case 235:
                    case 236:
                    case 237:
                    case 238:
                    case 239:
                        Log.i("ContentFragmentSecond", "position4: " + position);
                        // Both offsets apply, so the card's bottom-right corner sits on the cell
                        // centre.
                        cardLayoutParams.setMargins(view.getLeft() - letterCardView.getWidth() + view.getWidth() / 2, view.getTop() - letterCardView.getHeight() + view.getHeight() / 2, 0, 0);
                        break;
                    default:
                        Log.i("ContentFragmentSecond", "position5: " + position);
                        // Reached only for positions outside 0–239. The card's bottom-right corner
                        // goes at the cell's top-left corner, with no half-cell offset.
                        cardLayoutParams.setMargins(view.getLeft() - letterCardView.getWidth(), view.getTop() - letterCardView.getHeight(), 0, 0);
                        break;

                }
                // The drawable name is built from the position, so position 37 looks up
                // "korean37twobig". A missing drawable gives id 0.
                String bigImageRes = "korean" + position + "twobig";
                int bigResId = getResourceIdByName("drawable", bigImageRes);
                // Chooses the card text. Positions 0–12 and the multiples of 12 from 24 to 228,
                // which are the first row and the first column, show a spelling tip and the play
                // button. Every other cell shows its example translation instead.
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
                    case 12:
                        Log.i("ContentFragmentSecond", "letterModel.getLetterSpellSkill()" + letterModel.getLetterSpellSkill());
                        exampleText.setText("");
                        // The record field holds a string resource name or literal text, and
                        // ResourcesUtils resolves it to display text.
                        spellSkillText.setText(ResourcesUtils.getStringOrName(getContext(),letterModel.getLetterSpellSkill()));
                        spellPlayButton.setVisibility(View.VISIBLE);
                        // The listener is replaced on every tap, so the button always opens the
                        // detail screen for the most recently tapped position.
                        spellPlayButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), HangulVowelConsonantsDetailActivity.class);
                                // Converts the grid position to the detail screen's letter index.
                                // Positions 1–11 map to 220–230 by adding 219. Positions above 11
                                // subtract their row number, so 12 → 11 and 24 → 22.
                                if (position > 11) {
                                    int cover = position - position / 12;
                                    Log.i("ContentFragmentSecond", "cover:" + cover);
                                    intent.putExtra("SELECT_LETTER", cover);
                                } else {
                                    intent.putExtra("SELECT_LETTER", position + 219);
                                }
                                startActivity(intent);
                            }
                        });
                        break;
                    // First-column cells below the first row get the same spelling-tip treatment
                    // as the first row. The index handed to the detail screen again comes from
                    // position − position / 12, so 36 → 33.
                    case 24:
                    case 36:
                    case 48:
                    case 60:
                    case 72:
                    case 84:
                    case 96:
                    case 108:
                    case 120:
                    case 132:
                    case 144:
                    case 156:
                    case 168:
                    case 180:
                    case 192:
                    case 204:
                    case 216:
                    case 228:
                        Log.i("ContentFragmentSecond", "letterModel.getLetterSpellSkill()" + letterModel.getLetterSpellSkill());
                        exampleText.setText("");
                        spellSkillText.setText(ResourcesUtils.getStringOrName(getContext(),letterModel.getLetterSpellSkill()));
                        spellPlayButton.setVisibility(View.VISIBLE);
                        spellPlayButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), HangulVowelConsonantsDetailActivity.class);
                                if (position > 11) {
                                    int cover = position - position / 12;
                                    Log.i("ContentFragmentSecond", "cover:" + cover);
                                    intent.putExtra("SELECT_LETTER", cover);
                                } else {
                                    intent.putExtra("SELECT_LETTER", position + 219);
                                }
                                startActivity(intent);
                            }
                        });
                        break;
                    // Inner cells hide the spelling play button and clear the tip. A null
                    // translation clears the example text rather than keeping the previous cell's
                    // text.
                    default:
                        Log.i("ContentFragmentSecond", "letterModel.getLetterExamplesTranslate():" + letterModel.getLetterExamplesTranslate());
                        spellPlayButton.setVisibility(View.GONE);
                        spellSkillText.setText("");
                        if (letterModel.getLetterExamplesTranslate() != null) {

                            exampleText.setText(ResourcesUtils.getStringOrName(getContext(),letterModel.getLetterExamplesTranslate()));
                        } else {
                            exampleText.setText("");
                        }
                        break;
                }
                // The image, the layout params and the re-attach happen after the text binding, so
                // the card appears already filled for this position.
                letterImage.setImageResource(bigResId);
                letterCardView.setLayoutParams(cardLayoutParams);
                letterContentView.addView(letterCardView);
                // Marks the card as attached so the next tap knows to remove it first.
                cardDetached = false;
                // Rebinding on every tap makes the captured position, text and letterModel belong
                // to the current cell only.
                spellButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eventLogger.logSelectContent("LetterTwo"+position,"LetterSpellClick", letterNames.get(position));
                        // Uses the same row and column split as the text binding. The first row
                        // plays the cell's own label. First-column cells play the record's name
                        // sound. Inner cells play a three-part sequence.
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
                                // `text` doubles as the sound asset name for first-row cells.
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            // Each multiple of 12 from 12 to 228 is a first-column cell and plays
                            // the record's name sound. Every one of these cases does the same
                            // thing.
                            case 12:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 24:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 36:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 48:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 60:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 72:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 84:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 96:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 108:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 120:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 132:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 144:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 156:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 168:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 180:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 192:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 204:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 216:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            case 228:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterNameVoice():" + letterModel.getLetterNameVoice());
                                voicePlayer.playAsset(getContext(), letterModel.getLetterNameVoice());
                                break;
                            default:
                                Log.i("ContentFragmentSecond", "letterModel.getLetterFVoice():" + letterModel.getLetterFVoice() +
                                        ",letterModel.getLetterSVoice()" + letterModel.getLetterSVoice());
                                // Sound names are "korean" plus the lowercased parts from the
                                // record. Both parts must be non-null, because toLowerCase would
                                // throw and the click would fail.
                                String fVoiceName = "korean" + letterModel.getLetterFVoice().toLowerCase();
                                String sVoiceName = "korean" + letterModel.getLetterSVoice().toLowerCase();
                                // Copies `text` into a local that the delayed runnable below can
                                // capture.
                                String search = text;
                                voicePlayer.playAsset(getContext(), fVoiceName);
                                // Plays the first part now, the second after 1200 ms and the
                                // cell's label after 2400 ms. The spacing leaves each sound about
                                // 1.2 s before the next starts. Both runnables run on
                                // messageHandler's thread.
                                messageHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        voicePlayer.playAsset(getContext(), sVoiceName);
                                        // Message 0 goes to handleMessage, which only passes it to
                                        // the base Handler.
                                        messageHandler.sendEmptyMessage(0);
                                    }
                                }, 1200);
                                messageHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        voicePlayer.playAsset(getContext(), search);
                                        messageHandler.sendEmptyMessage(0);
                                    }
                                }, 2400);
                                break;
                        }
                    }
                });
                // Rebound on each tap like the spell button, so it plays sound for the latest
                // cell.
                translateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eventLogger.logSelectContent("LetterTwo"+position,"LetterTranslateClick", letterNames.get(position));
                        // First-row and first-column cells replay the cell's label. Only inner
                        // cells have a separate translation sound.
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
                            case 12:
                                // Uses position − 1 for the log label. This is reached only for
                                // positions 1 and up, because position 0 returned earlier.
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 24:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 36:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 48:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 60:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 72:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 84:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 96:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 108:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 120:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 132:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 144:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 156:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 168:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 180:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 192:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 204:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 216:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            case 228:
                                Log.i("ContentFragmentSecond", "letter:" + letterNames.get(position - 1) + "tvShowLetterTranslateClick");
                                voicePlayer.playAsset(getContext(), text);
                                break;
                            // Inner cells play the record's translation sound and stay silent when
                            // the record has none.
                            default:
                                Log.i("ContentFragmentSecond", "letter:" + letterModel.getLetterTranslateVoice());
                                if (letterModel.getLetterTranslateVoice() != null) {
                                    voicePlayer.playAsset(getContext(), letterModel.getLetterTranslateVoice());
                                }
                                break;
                        }
                    }
                });
                // Replays the cell's label, the same sound that plays when the cell is first
                // tapped.
                nameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        voicePlayer.playAsset(getContext(), text);
                    }
                });
                // Every member tap on a nonzero cell plays its label right away, before any card
                // button is pressed.
                voicePlayer.playAsset(getContext(), text);
            }else {
                // Non-members get a choice between dismissing the dialog and opening the
                // membership screen. No card is shown and no sound plays.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getString(R.string.is_already_vip))
                        .setMessage(getContext().getString(R.string.tv_sign_in_tip))
                        .setNegativeButton(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton(getContext().getString(R.string.tv_membership), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(getContext(), VipMembershipActivity.class);
                        startActivity(intent);
                    }
                }).create();
                dialog.show();
                // getButton returns null until the dialog has been shown, so the buttons can only
                // be recoloured after show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the grid and the detached card and starts the background load. A tap can arrive
     * before letterList is assigned, and onItemSelected then stops inside its try.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_letter_detail, container, false);
        this.letterContentView = (LetterContentViewSecond) rootView.findViewById(R.id.letterContentView);
        // Registers this fragment for taps before anything else, so every tap on the grid reaches
        // onItemSelected.
        letterContentView.listener = this;
        // The card has not been added to the grid yet, so the first tap must not try to remove it.
        cardDetached = true;
        voicePlayer = new PlayerUtil(getContext());
        prefs = SecurePrefs.getInstance(getContext());
        // Inflated with no parent so it can be added to letterContentView later with
        // cardLayoutParams.
        letterCardView = LayoutInflater.from(getContext()).inflate(R.layout.card_layout, null);
        letterImage = letterCardView.findViewById(R.id.letterImage);
        exampleText = letterCardView.findViewById(R.id.exampleText);
        spellButton = letterCardView.findViewById(R.id.spellButton);
        translateButton = letterCardView.findViewById(R.id.translateButton);
        spellSkillText = letterCardView.findViewById(R.id.spellSkillText);
        nameButton = letterCardView.findViewById(R.id.nameButton);
        spellPlayButton = letterCardView.findViewById(R.id.spellPlayButton);
        // Hidden until a first-row or first-column cell is tapped.
        spellPlayButton.setVisibility(View.GONE);
        closeButton = letterCardView.findViewById(R.id.closeButton);
        // Removes the card only while it is marked attached. The card views and their listeners
        // are kept for the next tap.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (letterCardView != null && !cardDetached) {
                    letterContentView.removeView(letterCardView);
                }
            }
        });
        // WRAP_CONTENT lets the card size itself. Its position comes only from the constraints and
        // margins set in onItemSelected.
        cardLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        // Runs the database query off the main thread. The result is written straight to the
        // field, with no signal to the main thread when it is ready.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LettersDao lettersDao = AppDataBase.getInstance(getContext()).getLettersDao();
                    letterList = lettersDao.getAll();
                } catch (Exception e) {
                    // On failure the stack trace is printed and letterList stays null.
                    e.printStackTrace();
                }
            }
        }).start();
        eventLogger = new FirebaseEventLogger(getContext());
        String[] letterArray = getResources().getStringArray(R.array.letters);
        // Arrays.asList returns a fixed-size view of the array, which is fine here because the
        // list is only read.
        letterNames = Arrays.asList(letterArray);
        return rootView;
    }

    /**
     * Created in the field initializer, so the no-argument Handler binds to the looper of the
     * thread that constructs the fragment. The delayed sound runnables run on that thread.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Asks the user to rate the app. The positive button marks the user as rated before opening
     * the store page, so the prompt stops even if the store cannot be opened.
     */
    private void showRateDialog(final Context context) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.rate_title))
                .setMessage(context.getString(R.string.rate_message))
                .setPositiveButton(context.getString(R.string.rate_btn1), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        prefs.setRate(true);
                        // The market scheme opens this app's own store listing, using the package
                        // name from the context.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goMarket);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), null)
                .show();
        // The button colours are set after show(), because before that the buttons do not exist
        // yet.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }

    /**
     * Written only through setCurrentLetterName.
     */
    public String currentLetterName;
}
