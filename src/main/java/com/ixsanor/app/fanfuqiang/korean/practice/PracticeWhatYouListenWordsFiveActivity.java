/*
 * Runs one listen-and-choose question in a practice sequence: it plays the correct item's audio
 * and shows five labelled options, and the learner picks one and checks it. onCreate reads the
 * position and the shared question lists from the intent and loads all letter rows on a worker
 * thread. loadHandler then resolves the answer, shuffles the options and binds the header, check
 * controls and option buttons on the main thread. A wrong check costs a life while lives remain,
 * and proceeding through the alternate button queues the question for a retry. The proceed
 * listener picks the next screen from fixed positions, the retry queue or the finish screen,
 * passing both lists along.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.LettersDao;

import model.LetterItem;

import app.util2.KeyValuePair;
import app.util2.PlayerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PracticeWhatYouListenWordsFiveActivity extends BaseActivity {
	
	private static final String TAG = "PracticeWhatYouListenWordsFiveActivity";
	
	private ImageView closeImage, memberIcon;
	private ProgressBar progressBar;
	private TextView wordTextView, livesText;
	private Button nextButton, proceedButton, proceedAltButton, playButton, option1Button, option2Button, option3Button, option4Button, option5Button;
	/**
	 * progressIndex is the 1-based position of this question in letterArray. selectedOption is the
	 * 1-based option button last tapped, with -1 meaning none yet. answerIndex is the 1-based
	 * index into letters of the correct item.
	 */
	private int progressIndex, selectedOption = -1, answerIndex;
	private RelativeLayout correctLayout, wrongLayout;
	private PlayerUtil audioPlayer;
	/**
	 * startTime is taken in onCreate and endTime when the answer is checked, and both go to
	 * PlayTimeRecorder.
	 */
	private long startTime, endTime;
	
	/**
	 * All letter rows, filled by the worker thread in onCreate; an option value n refers to
	 * letters.get(n - 1).
	 */
	private List<LetterItem> letters;
	/**
	 * letterArray holds one option list per question, and errorLetterIndexArray holds KeyValuePair
	 * entries of (position as text, screen class name) for questions to retry. Both arrive in the
	 * intent and are handed on, possibly grown, to the next screen. optionIndexes is this
	 * question's list, with the answer as its first element until the shuffle.
	 */
	private ArrayList optionIndexes, letterArray, errorLetterIndexArray;
	private LetterItem currentLetter;
		
	/**
	 * Created on the main thread, so it is bound to the main looper and handleMessage runs there.
	 * The worker's message can only be handled after onCreate returns, and by then optionIndexes
	 * has been set even though the thread starts earlier.
	 */
	private Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // The stored option list puts the correct item first, so its value is read before
                // the shuffle. For example, [12, 7, 3, 5, 9] makes answerIndex 12 and
                // currentLetter letters.get(11).
                answerIndex = (int) optionIndexes.get(0);
                for(Object item : optionIndexes) {
                    Log.i(TAG, "letters1 item:" + ((Integer) item).intValue());
                }

                currentLetter = letters.get(answerIndex - 1);
                // Items without an asset file are played by index through playLesson; otherwise
                // the named asset is played. The play button and each option repeat the same rule.
                if(currentLetter.getAudioFile() == null) {
                    audioPlayer.playLesson(answerIndex, PracticeWhatYouListenWordsFiveActivity.this);
                } else {
                    audioPlayer.playAsset(PracticeWhatYouListenWordsFiveActivity.this, currentLetter.getAudioFile());
                }

                // The shuffle reorders this screen's copy; letterArray keeps the answer first.
                Collections.shuffle(optionIndexes);
                for(Object item : optionIndexes) {
                    Log.i(TAG, "letters2 item:" + ((Integer) item).intValue());
                }

                // Binding waits until here because the option labels and the answer check need the
                // loaded letters and the shuffled order.
                bindNextControls();
                bindHeader();
                bindOptionButtons();

            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    };




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_fillblankfivea);
		
		Intent intent = getIntent();
		// Defaults to 0 when absent. Later lookups use progressIndex - 1, so callers pass a
		// 1-based position.
		progressIndex = intent.getIntExtra("progressIndex", 0);
		
		startTime = System.currentTimeMillis();

		audioPlayer = new PlayerUtil(PracticeWhatYouListenWordsFiveActivity.this);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppDataBase appDataBase = AppDataBase.getInstance(PracticeWhatYouListenWordsFiveActivity.this);
                    LettersDao lettersDao = appDataBase.getLettersDao();

                    // Queried off the main thread, and the result reaches the UI only through
                    // loadHandler's message.
                    letters = lettersDao.getAll();
                    Log.i(TAG, letters.toString());
                    loadHandler.sendEmptyMessage(0);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();



		this.letterArray = (ArrayList)intent.getSerializableExtra("letterArray");
		this.errorLetterIndexArray = (ArrayList)intent.getSerializableExtra("errorLetterIndexArray");
		
		// Picks this question's option list by its 1-based position, so progressIndex 3 reads
		// element 2. The new ArrayList is the one that gets shuffled.
		optionIndexes = new ArrayList((ArrayList)letterArray.get(progressIndex - 1));
		
		setupCloseButton();		
	}

	private void setupCloseButton() {
		closeImage = (ImageView)findViewById(R.id.close_button);
		closeImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes the screen without recording play time or routing onward.
				finish();
			}
		});
	}
	
	private void bindHeader() {
		 progressBar = (ProgressBar)findViewById(R.id.progress1); 
		 // The maximum follows letterArray's current size, which grows by one with each queued
		 // retry, and the bar counts the questions already passed. For example, position 3 of 16
		 // shows 2 of 16.
		 progressBar.setMax(letterArray.size());
		 progressBar.setProgress(progressIndex - 1);

		 livesText = (TextView)findViewById(R.id.livesText);
		 memberIcon = (ImageView)findViewById(R.id.member_icon);
		// Members see the member icon instead of a lives count; sp is inherited from BaseActivity.
		if (this.sp.isMember()){
			Log.i(TAG, "Is member!");
			memberIcon.setVisibility(View.VISIBLE);
			livesText.setVisibility(View.GONE);
		}else{
			livesText.setText(String.valueOf(this.sp.getLifeCount()));
		}
	}
		
	private void bindNextControls() {
		correctLayout = (RelativeLayout)findViewById(R.id.correct_button);
		proceedButton = (Button)findViewById(R.id.proceed_button);		
		wrongLayout = (RelativeLayout)findViewById(R.id.wrong_button);
		proceedAltButton = (Button)findViewById(R.id.proceed_alt_button);	
		
		wordTextView = (TextView)findViewById(R.id.word_text);		
		
		nextButton = (Button)findViewById(R.id.next_button);
		// Stays disabled until an option listener enables it, so selectedOption is at least 1 when
		// the check runs.
		nextButton.setEnabled(false);	
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {	

				// Hidden after one use so the answer cannot be checked twice; the option buttons
				// are disabled below for the same reason.
				nextButton.setVisibility(View.GONE);
				
				endTime = System.currentTimeMillis();
				
				PlayTimeRecorder ptr = new PlayTimeRecorder();
				// Play time is recorded at the check rather than at proceed, so it spans from
				// onCreate to the answer.
				ptr.recordPlayTime(PracticeWhatYouListenWordsFiveActivity.this, startTime, endTime);		
			
				option1Button.setEnabled(false);	
				option2Button.setEnabled(false);	
				option3Button.setEnabled(false);
				option4Button.setEnabled(false);	
				option5Button.setEnabled(false);	
								
				// selectedOption is the 1-based button number, and optionIndexes is in the same
				// shuffled order as the buttons. With [7, 3, 12, 5, 9] and answerIndex 12, tapping
				// the third button reads get(2) = 12 and counts as correct.
				if (((int)optionIndexes.get(selectedOption - 1)) == answerIndex) {
					correctLayout.setVisibility(View.VISIBLE);
				}else{
					wrongLayout.setVisibility(View.VISIBLE);
					// On a miss, the correct item's alternate text is shown so the learner sees
					// the answer.
					String altWord = currentLetter.getAltText();
					wordTextView.setVisibility(View.VISIBLE);
					wordTextView.setText(altWord);


					int currentLife = sp.getLifeCount();
					// A life is taken only while some remain, so the count can reach 0 here
					// without leaving the screen.
					if (currentLife > 0){
						sp.setLifeCount(currentLife - 1);
						Log.i(TAG,"wrong time" + sp.getLifeLeftTime());
						// The current time is stored only when no life-left time is recorded yet,
						// so an earlier stored time is kept across further misses.
						if (sp.getLifeLeftTime().equals("")){
							long lifeLeftTime = System.currentTimeMillis();
							Log.i(TAG,"wrong time" + lifeLeftTime);
							sp.setLifeLeftTime(String.valueOf(lifeLeftTime));
						}
						livesText.setText(String.valueOf(sp.getLifeCount()));
					}else{
						//check if user is a member
						if (!sp.isMember()){
							Intent intent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeNoLifeActivity.class);
							startActivity(intent);				
							overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		   
							finish();
						}
					}
				}										
			}
		});		
		
		// Shared by both proceed buttons. The alternate button also queues this question for a
		// retry before routing.
		View.OnClickListener ocl = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view.getId() == R.id.proceed_alt_button) {
					// Appends this question's option list to the end of letterArray and records
					// the position and this class's name, so the question is shown again later.
					letterArray.add(letterArray.get(progressIndex - 1));
					KeyValuePair kvp = new KeyValuePair(String.valueOf(progressIndex), "PracticeWhatYouListenWordsFiveActivity");
					errorLetterIndexArray.add(kvp);
				}
				
				// Positions 8, 10 and 14 always go to a fixed next screen before any queued retry
				// is considered. Other positions take the oldest queued retry, or the finish
				// screen when the queue is empty.
				if (progressIndex == 8) {		
					Intent intent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeTapThePairsThreeActivity.class);		
					intent.putExtra("progressIndex", 9);
					intent.putExtra("errorLetterIndexArray", errorLetterIndexArray);
					intent.putExtra("letterArray", letterArray);
					startActivity(intent);				
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		    
					finish();
				}else if (progressIndex == 10) {
					Intent intent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeWhatYouListenLetterOneActivity.class);		
					intent.putExtra("progressIndex", 11);
					intent.putExtra("errorLetterIndexArray", errorLetterIndexArray);
					intent.putExtra("letterArray", letterArray);					
					startActivity(intent);				
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		    
					finish();					
				}else if (progressIndex == 14) {
					Intent intent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeWhatYouListenLetterOneActivity.class);		
					intent.putExtra("progressIndex", 15);
					intent.putExtra("errorLetterIndexArray", errorLetterIndexArray);
					intent.putExtra("letterArray", letterArray);
					startActivity(intent);				
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		    
					finish();
				}else if (errorLetterIndexArray.size() != 0) {			
					KeyValuePair kvp = (KeyValuePair)errorLetterIndexArray.get(0);
					Integer pIndex = Integer.valueOf(kvp.Key);
					String activityName = kvp.Value;
					Intent newIntent = null;
					if (activityName.equals("PracticeWhatYouListenLetterOneActivity")){
						newIntent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeWhatYouListenLetterOneActivity.class);
					}else if (activityName.equals("PracticeSelectRightLetterTwoActivity")){
						newIntent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeSelectRightLetterTwoActivity.class);
					}else if (activityName.equals("PracticeWhatYouListenWordsFiveActivity")){
						newIntent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeWhatYouListenWordsFiveActivity.class);
					}else if (activityName.equals("PracticeTranslateThisSentenceFourActivity")){
						newIntent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeTranslateThisSentenceFourActivity.class);
					}else if (activityName.equals("PracticeTapThePairsThreeActivity")) {
						newIntent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeTapThePairsThreeActivity.class);
					}
					
					// The entry is removed before the queue is passed on, so the next screen does
					// not take it again.
					errorLetterIndexArray.remove(0);
					newIntent.putExtra("progressIndex", progressIndex + 1);
					newIntent.putExtra("errorLetterIndexArray", errorLetterIndexArray);
					newIntent.putExtra("letterArray", letterArray);
					startActivity(newIntent);				
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		    
					finish();
				}else {
					// An empty queue after a position other than 8, 10 or 14 ends the lesson.
					Intent intent = new Intent(PracticeWhatYouListenWordsFiveActivity.this, PracticeFinishActivity.class);				
					intent.putExtra("progressIndex", progressIndex + 1);
					intent.putExtra("errorLetterIndexArray", errorLetterIndexArray);
					intent.putExtra("letterArray", letterArray);
					startActivity(intent);				
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		    
					finish();					
				}
			}
		};
		
		proceedButton.setOnClickListener(ocl);	
		proceedAltButton.setOnClickListener(ocl);	
	}
	
	private void bindOptionButtons() {
		playButton = (Button)findViewById(R.id.play_button);
		// Replays the correct item's audio without changing the selection.
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(currentLetter.getAudioFile() == null) {
					audioPlayer.playLesson(answerIndex, PracticeWhatYouListenWordsFiveActivity.this);
				} else {
					audioPlayer.playAsset(PracticeWhatYouListenWordsFiveActivity.this, currentLetter.getAudioFile());
				}
			}
		});
		// Button n shows the item at position n - 1 of the shuffled list. Only the first five
		// entries are read, so each list needs at least five.
		int letter1Index = (int)optionIndexes.get(0);
		int letter2Index = (int)optionIndexes.get(1);
		int letter3Index = (int)optionIndexes.get(2);
		int letter4Index = (int)optionIndexes.get(3);
		int letter5Index = (int)optionIndexes.get(4);	
		
		option1Button = (Button)findViewById(R.id.option1_button);
		option1Button.setTag(0);
		option1Button.setText("");
		LetterItem superLetter1 = letters.get(letter1Index - 1);
		// The label is the alternate text when present, otherwise the plain text; all five buttons
		// use this rule.
		if (superLetter1.getAltText() == null) {
			option1Button.setText(superLetter1.getText());		
		}else{
			option1Button.setText(superLetter1.getAltText());
		}				
		option1Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Any tap enables the check button and styles it as active.
				nextButton.setEnabled(true);
				nextButton.setBackgroundResource(R.drawable.red_button);
				nextButton.setTextColor(Color.WHITE);														
				
				// Only the previously selected button is reset to the normal style before this one
				// is highlighted. Tapping the same button again leaves the styles alone and just
				// replays its audio.
				if (selectedOption == 1) {				
					
				}else if (selectedOption == 2) {
					option2Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 3) {
					option3Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 4) {
					option4Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 5){
					option5Button.setBackgroundResource(R.drawable.rounded_button);
				}
				selectedOption = 1;				
				option1Button.setBackgroundResource(R.drawable.clickable_button);

				// Each option plays its own item's audio, so the learner can compare it with the
				// question audio.
				if (superLetter1.getAudioFile() == null) {
					audioPlayer.playLesson(letter1Index, PracticeWhatYouListenWordsFiveActivity.this);
				}else{
					audioPlayer.playAsset(PracticeWhatYouListenWordsFiveActivity.this, superLetter1.getAudioFile());
				}
			}
		});
		
		option2Button = (Button)findViewById(R.id.option2_button);
		option2Button.setTag(1);
		LetterItem superLetter2 = letters.get(letter2Index - 1);
		if (superLetter2.getAltText() == null) {
			option2Button.setText(superLetter2.getText());		
		}else{
			option2Button.setText(superLetter2.getAltText());
		}		
		// Same selection steps as the first button, with selectedOption 2 mapping to
		// optionIndexes.get(1) at check time.
		option2Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {				
				nextButton.setEnabled(true);
				nextButton.setBackgroundResource(R.drawable.red_button);
				nextButton.setTextColor(Color.WHITE);										
				
				if (selectedOption == 1) {
					option1Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 2) {
					
				}else if (selectedOption == 3) {
					option3Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 4) {
					option4Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 5){
					option5Button.setBackgroundResource(R.drawable.rounded_button);
				}
				selectedOption = 2;				
				option2Button.setBackgroundResource(R.drawable.clickable_button);
				
				if (superLetter2.getAudioFile() == null) {
					audioPlayer.playLesson(letter2Index, PracticeWhatYouListenWordsFiveActivity.this);
				}else{
					audioPlayer.playAsset(PracticeWhatYouListenWordsFiveActivity.this, superLetter2.getAudioFile());
				}
			}
		});
		
		option3Button = (Button)findViewById(R.id.option3_button);
		option3Button.setTag(2);
		LetterItem superLetter3 = letters.get(letter3Index - 1);
		if (superLetter3.getAltText() == null) {
			option3Button.setText(superLetter3.getText());		
		}else{
			option3Button.setText(superLetter3.getAltText());
		}			
		option3Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {					
				nextButton.setEnabled(true);
				nextButton.setBackgroundResource(R.drawable.red_button);
				nextButton.setTextColor(Color.WHITE);																			
				
				if (selectedOption == 1) {
					option1Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 2) {
					option2Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 3) {
					
				}else if (selectedOption == 4) {
					option4Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 5){
					option5Button.setBackgroundResource(R.drawable.rounded_button);
				}
				selectedOption = 3;				
				option3Button.setBackgroundResource(R.drawable.clickable_button);
			
				if (superLetter3.getAudioFile() == null) {
					audioPlayer.playLesson(letter3Index, PracticeWhatYouListenWordsFiveActivity.this);
				}else{
					audioPlayer.playAsset(PracticeWhatYouListenWordsFiveActivity.this, superLetter3.getAudioFile());
				}
			}
		});
		
		option4Button = (Button)findViewById(R.id.option4_button);
		option4Button.setTag(3);
		LetterItem superLetter4 = letters.get(letter4Index - 1);
		if (superLetter4.getAltText() == null) {
			option4Button.setText(superLetter4.getText());		
		}else{
			option4Button.setText(superLetter4.getAltText());
		}			
		option4Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {					
				nextButton.setEnabled(true);
				nextButton.setBackgroundResource(R.drawable.red_button);
				nextButton.setTextColor(Color.WHITE);																			
				
				if (selectedOption == 1) {
					option1Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 2) {
					option2Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 3) {
					option3Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 4) {
					
				}else if (selectedOption == 5){
					option5Button.setBackgroundResource(R.drawable.rounded_button);
				}
				selectedOption = 4;				
				option4Button.setBackgroundResource(R.drawable.clickable_button);
			
				if (superLetter4.getAudioFile() == null) {
					audioPlayer.playLesson(letter4Index, PracticeWhatYouListenWordsFiveActivity.this);
				}else{
					audioPlayer.playAsset(PracticeWhatYouListenWordsFiveActivity.this, superLetter4.getAudioFile());
				}
			}
		});	
		
		option5Button = (Button)findViewById(R.id.option5_button);
		option5Button.setTag(4);
		LetterItem superLetter5 = letters.get(letter5Index - 1);
		if (superLetter5.getAltText() == null) {
			option5Button.setText(superLetter5.getText());		
		}else{
			option5Button.setText(superLetter5.getAltText());
		}			
		// The fifth button follows the same steps; selectedOption 5 maps to optionIndexes.get(4)
		// when the answer is checked.
		option5Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {					
				nextButton.setEnabled(true);
				nextButton.setBackgroundResource(R.drawable.red_button);
				nextButton.setTextColor(Color.WHITE);																			
				
				if (selectedOption == 1) {
					option1Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 2) {
					option2Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 3) {
					option3Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 4) {
					option4Button.setBackgroundResource(R.drawable.rounded_button);
				}else if (selectedOption == 5){
					
				}
				selectedOption = 5;				
				option5Button.setBackgroundResource(R.drawable.clickable_button);
			
				if (superLetter5.getAudioFile() == null) {
					audioPlayer.playLesson(letter5Index, PracticeWhatYouListenWordsFiveActivity.this);
				}else{
					audioPlayer.playAsset(PracticeWhatYouListenWordsFiveActivity.this, superLetter5.getAudioFile());
				}
			}
		});			
	}
}
