/*
 * Shows the practice grid and, for non-members, a life counter that regains one point per
 * lifeIntervalMillis up to five, with a popup that counts down to the next point. onCreateView
 * reads the SecurePrefs singleton, wires the views, starts loading a rewarded ad and builds the
 * grid. The ad callbacks fill or clear rewardedAd, which the popup and the unlock dialog read to
 * decide whether to offer an ad. The life count and the start time of the running regeneration
 * interval live in SecurePrefs, and refreshLifeCount turns elapsed whole intervals into points.
 * Tapping an item past the free ones opens a dialog offering an ad or membership, and
 * pendingRewardAction and pendingPracticeType carry the chosen outcome into the ad's reward
 * callback.
 */
package app.practice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.practice.PracticeCatalogueActivity;

import app.util2.AdConfig;
import app.util2.SecurePrefs;

import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class PracticeFragment extends Fragment {
	public View rootView;
	public RecyclerView recyclerView;
	public VowelsAdapter adapter;

	public TextView timerText, timerLabel,lifeCountView;
	public Button vipButton,rewardButton;
	public ImageView lifeIcon,memberIcon;
	public View popupClose;
	public RelativeLayout popupLayout;
	public SecurePrefs preferences;
	/**
	 * Grid positions from freeLimit up are locked for non-members; a member's first tap sets it to
	 * zero, which switches the lock check off.
	 */
	public int freeLimit = 4;
	public boolean popupShown = false;
	/**
	 * 5 hours in milliseconds, 18,000,000; one life point is regained per full interval.
	 */
	public Long lifeIntervalMillis=5*3600*1000L;//生命值生成时间间隔,5小时生成一点
	/**
	 * Time left until the next point, set when the popup starts its countdown.
	 */
	public long remainingMillis; // 剩余时间
	public CountDownTimer countDownTimer;

	public RewardedAd rewardedAd;
	/**
	 * pendingRewardAction is 1 when the popup button should add a life and 2 when the unlock
	 * dialog should open a practice; -1 means none. pendingPracticeType holds the last tapped grid
	 * position for that second case.
	 */
	public int pendingRewardAction = -1, pendingPracticeType = -1;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.v("FragmentPractice", "FragmentPractice");
		// Must be assigned before initViews and the adapter listener, which both read it.
		preferences = SecurePrefs.getInstance(getContext());
		rootView = inflater.inflate(R.layout.fragment_practice, container, false);
		initViews();
		// Loading is asynchronous, so rewardedAd stays null until onAdLoaded runs; this call also
		// binds the reward button, so rootView must already be inflated.
		loadRewardedAd();
		setupRecyclerView(rootView);

		return rootView;
	}

	private void initViews() {
		timerLabel = rootView.findViewById(R.id.timer_label);
		timerText = rootView.findViewById(R.id.timer_text);
		popupLayout = rootView.findViewById(R.id.popup_layout);
		lifeIcon = rootView.findViewById(R.id.life_icon);
		lifeCountView=rootView.findViewById(R.id.tv_life);
		memberIcon= rootView.findViewById(R.id.member_icon);
		// Members get a badge instead of the counter, and the early return leaves the life icon,
		// VIP button and popup close button without listeners.
		if(preferences.isMember()){
			Log.i("FragmentPractice","Is member!");
			memberIcon.setVisibility(View.VISIBLE);
			lifeCountView.setVisibility(View.GONE);
			return;
		}
		// Credits any intervals that passed while the screen was away before the count is shown
		// further down.
		refreshLifeCount();
		lifeIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tap toggles the popup; popupShown becomes true only when both early returns
				// below are passed, so after one of them the next tap opens the popup again
				// instead of hiding it.
				if (!popupShown) {
					popupLayout.setVisibility(View.VISIBLE);
					int life = preferences.getLifeCount();
					Log.i("FragmentPractice", "life:" + life);
					// At five lives there is nothing to regenerate, so neither a countdown nor the
					// ad button is shown.
					if (life == 5) {
						timerLabel.setVisibility(View.GONE);
						return;
					}
					// The ad button appears only once an ad has finished loading.
					if (rewardedAd != null) {
						Log.i("FragmentPractice", "展示广告");
						rewardButton.setVisibility(View.VISIBLE);
					}
					//计算时间差
					long cutTime = System.currentTimeMillis();
					String strTime=preferences.getLifeLeftTime();
					Log.i("FragmentPractice", "strTime:" + strTime);
					// An empty stored time means no interval start is recorded, so there is
					// nothing to count down.
					if(strTime.equals("")){

						//此时生命次数还没有变化
						Log.i("FragmentPractice", "strTime:" + strTime);
						timerText.setVisibility(View.GONE);
						timerLabel.setVisibility(View.GONE);
						return;
					}
					// The stored value is the interval start in epoch milliseconds; a non-numeric
					// string would throw NumberFormatException here.
					Long timeLongLeft = Long.valueOf(strTime);
					long gapTime = cutTime - timeLongLeft;
					long mul = gapTime / lifeIntervalMillis;
					Log.i("FragmentPractice", "mul:" + mul);
					// mul 0 means the current interval is still running; a start 1.5 hours ago
					// gives gap 5,400,000, mul 0 and remaining 12,600,000 ms, shown as 03:30:00.
					if (mul < 1) {
						//表明上次减一后倒计时还没有结束
						Log.i("FragmentPractice", "gapTime:" + gapTime);
						remainingMillis = lifeIntervalMillis - gapTime;
						Log.i("FragmentPractice", "timeCount:" + remainingMillis);
						//取消之前的计时器
						if (countDownTimer != null) {
							countDownTimer.cancel();
						}
						//新建计时器
						countDownTimer = new CountDownTimer(remainingMillis, 1000) {
							@Override
							public void onTick(long millisUntilFinished) {
								// Lives can reach five during the countdown through the reward
								// button, so each tick checks and blanks the display.
								if(preferences.getLifeCount()==5){
									//已经增满
									timerText.setText("");
									timerLabel.setVisibility(View.GONE);
									return;
								}
								// Formats as HH:MM:SS by subtracting whole hours from the minutes
								// and whole minutes from the seconds; 12,600,000 ms gives 3,
								// 210-180=30 and 12600-12600=0.
								String time = String.format("%02d:%02d:%02d",
										MILLISECONDS.toHours(millisUntilFinished),
										MILLISECONDS.toMinutes(millisUntilFinished) -
												HOURS.toMinutes(MILLISECONDS.toHours(millisUntilFinished)),
										MILLISECONDS.toSeconds(millisUntilFinished) -
												MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished)));
								timerText.setText(time);
								timerLabel.setVisibility(View.VISIBLE);
							}

							@Override
							public void onFinish() {
								//计时器结束
								refreshLifeCount();

								Log.i("FragmentPractice", "sp.getLifeCount()1:" + preferences.getLifeCount());
								lifeCountView.setText(String.valueOf(preferences.getLifeCount()));
							}
						};
						countDownTimer.start();

					} else {

						//表明上次减一后的倒计时已经结束，不再显示倒计时
						timerText.setVisibility(View.GONE);
						// mul of 1 or more means the interval has already ended; the point is
						// credited by the next refreshLifeCount call, not here.
						timerLabel.setVisibility(View.GONE);
					}
					popupShown = true;
				} else {
					popupShown = false;
					popupLayout.setVisibility(View.GONE);
				}
			}
		});
		Log.i("FragmentPractice", "sp.getLifeCount()2:" + preferences.getLifeCount());
		lifeCountView.setText(String.valueOf(preferences.getLifeCount()));
		// Same popup logic as the life icon listener, so tapping the icon or the number opens the
		// popup; a change to one has to be repeated in the other.
		lifeCountView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!popupShown) {
					popupLayout.setVisibility(View.VISIBLE);
					int life = preferences.getLifeCount();
					Log.i("FragmentPractice", "life:" + life);
					if (life == 5) {
						timerLabel.setVisibility(View.GONE);
						return;
					}
					if (rewardedAd != null) {
						Log.i("FragmentPractice", "展示广告");
						rewardButton.setVisibility(View.VISIBLE);
					}
					//计算时间差
					long cutTime = System.currentTimeMillis();
					String strTime=preferences.getLifeLeftTime();
					Log.i("FragmentPractice", "strTime:" + strTime);
					if(strTime.equals("")){

						//此时生命次数还没有变化
						Log.i("FragmentPractice", "strTime:" + strTime);
						timerText.setVisibility(View.GONE);
						timerLabel.setVisibility(View.GONE);
						return;
					}
					Long timeLongLeft = Long.valueOf(strTime);
					long gapTime = cutTime - timeLongLeft;
					long mul = gapTime / lifeIntervalMillis;
					Log.i("FragmentPractice", "mul:" + mul);
					if (mul < 1) {
						//表明上次减一后倒计时还没有结束
						Log.i("FragmentPractice", "gapTime:" + gapTime);
						remainingMillis = lifeIntervalMillis - gapTime;
						Log.i("FragmentPractice", "timeCount:" + remainingMillis);
						//取消之前的计时器
						if (countDownTimer != null) {
							countDownTimer.cancel();
						}
						//新建计时器
						countDownTimer = new CountDownTimer(remainingMillis, 1000) {
							@Override
							public void onTick(long millisUntilFinished) {
								if(preferences.getLifeCount()==5){
									//已经增满
									timerText.setText("");
									timerLabel.setVisibility(View.GONE);
									return;
								}
								String time = String.format("%02d:%02d:%02d",
										MILLISECONDS.toHours(millisUntilFinished),
										MILLISECONDS.toMinutes(millisUntilFinished) -
												HOURS.toMinutes(MILLISECONDS.toHours(millisUntilFinished)),
										MILLISECONDS.toSeconds(millisUntilFinished) -
												MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished)));
								timerText.setText(time);
								timerLabel.setVisibility(View.VISIBLE);
							}

							@Override
							public void onFinish() {
								//计时器结束
								refreshLifeCount();

								Log.i("FragmentPractice", "sp.getLifeCount()1:" + preferences.getLifeCount());
								lifeCountView.setText(String.valueOf(preferences.getLifeCount()));
							}
						};
						countDownTimer.start();

					} else {

						//表明上次减一后的倒计时已经结束，不再显示倒计时
						timerText.setVisibility(View.GONE);
						timerLabel.setVisibility(View.GONE);
					}
					popupShown = true;
				} else {
					popupShown = false;
					popupLayout.setVisibility(View.GONE);
				}
			}
		});

		vipButton = rootView.findViewById(R.id.vip_button);
		// Opens the membership screen from the popup.
		vipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), VipMembershipActivity.class);
				startActivity(intent);
			}
		});

		popupClose = rootView.findViewById(R.id.popup_close);
		// Hides the popup without changing popupShown.
		popupClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupLayout.setVisibility(View.GONE);
			}
		});

	}
	/**
	 * Adds one point per whole interval since the stored start and caps at five: for life under
	 * five, each branch works out to min(life + mul, 5). For example, a start 11 hours ago with
	 * life 2 gives mul 2 and life 4, and the start moves forward 10 hours so the hour already
	 * served counts toward the next point. From five intervals on, the stored time is cleared.
	 */
	private void refreshLifeCount(){
		//根据距上次记录时间经过的间隔数恢复生命值
		//获得当前时间
		long cutTime = System.currentTimeMillis();
		String strTime=preferences.getLifeLeftTime();
		Log.i("FragmentPractice", "strTime1:" + strTime);
		// Empty means no interval is running, so nothing is owed.
		if(strTime.equals("")){
			return;
		}
		Log.i("FragmentPractice", "strTime2:" + strTime);
		Long timeLongLeft = Long.valueOf(strTime);
		long gap = cutTime - timeLongLeft;
		// Integer division drops partial intervals; if the clock reads earlier than the start by a
		// full interval or more, mul is negative, no branch matches and nothing is written.
		long mul = gap / lifeIntervalMillis;
		Log.i("FragmentPractice", "mul:" + mul);

		if (mul >= 5) {
			//增加5点
			int life = preferences.getLifeCount();
			if (life < 1) {
				preferences.setLifeCount(life + 5);
			} else if (life < 2) {
				preferences.setLifeCount(life + 4);
			} else if (life < 3) {
				preferences.setLifeCount(life + 3);
			} else if (life < 4) {
				preferences.setLifeCount(life + 2);
			} else if (life < 5) {
				preferences.setLifeCount(life + 1);
			}

			preferences.setLifeLeftTime("");
		} else if (mul >= 4) {
			//增加4点
			int life = preferences.getLifeCount();
			if (life < 2) {
				preferences.setLifeCount(life + 4);
			} else if (life < 3) {
				preferences.setLifeCount(life + 3);
			} else if (life < 4) {
				preferences.setLifeCount(life + 2);
			} else if (life < 5) {
				preferences.setLifeCount(life + 1);
			}
			// Moves the start forward by whole intervals only, keeping the part of the running
			// interval already served.
			long newStrTime = timeLongLeft + mul * lifeIntervalMillis;//加上时间间隔的倍数后的新起点时间
			preferences.setLifeLeftTime(String.valueOf(newStrTime));
		} else if (mul >= 3) {
			//增加3点
			int life = preferences.getLifeCount();
			if (life < 3) {
				preferences.setLifeCount(life + 3);
			} else if (life < 4) {
				preferences.setLifeCount(life + 2);
			} else if (life < 5) {
				preferences.setLifeCount(life + 1);
			}
			long newStrTime = timeLongLeft + mul * lifeIntervalMillis;//加上时间间隔的倍数后的新起点时间
			preferences.setLifeLeftTime(String.valueOf(newStrTime));
		} else if (mul >= 2) {
			//增加2点
			int life = preferences.getLifeCount();
			if (life < 4) {
				preferences.setLifeCount(life + 2);
			} else if (life < 5) {
				preferences.setLifeCount(life + 1);
			}
			long newStrTime = timeLongLeft + mul * lifeIntervalMillis;//加上时间间隔的倍数后的新起点时间
			preferences.setLifeLeftTime(String.valueOf(newStrTime));

		} else if (mul >= 1) {
			//增加1点
			int life = preferences.getLifeCount();
			if (life < 5) {
				preferences.setLifeCount(life + 1);
			}
			long newStrTime = timeLongLeft + mul * lifeIntervalMillis;//加上时间间隔的倍数后的新起点时间
			preferences.setLifeLeftTime(String.valueOf(newStrTime));
		} else if (mul == 0) {

			// With mul 0 this writes back the same start time.
			long newStrTime = timeLongLeft + mul * lifeIntervalMillis;//加上时间间隔的倍数后的新起点时间
			preferences.setLifeLeftTime(String.valueOf(newStrTime));

		}
	}
	/**
	 * Requests one rewarded ad for AdConfig.adUnitId. rewardedAd is null until onAdLoaded runs,
	 * and it returns to null whenever an ad is dismissed or fails to show, after which a new load
	 * starts for the next offer.
	 */
	private void loadRewardedAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		RewardedAd.load(getContext(),
				AdConfig.adUnitId, adRequest,
				new RewardedAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						Log.d("FragmentPractice", loadAdError.toString());
						// Leaving it null hides the ad option in both the popup and the unlock
						// dialog; no retry is made from this path.
						rewardedAd = null;
					}

					@Override
					public void onAdLoaded(@NonNull RewardedAd ad) {
						rewardedAd = ad;
						Log.d("FragmentPractice", "Ad was loaded.");
						// The callback is attached to each loaded ad, because a RewardedAd object
						// is shown only once.
						rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Log.d("FragmentPractice", "Ad dismissed fullscreen content.");
								rewardedAd = null;

								// Preload the next rewarded ad.
								loadRewardedAd();
							}

							@Override
							public void onAdFailedToShowFullScreenContent(@NonNull  AdError adError) {
								// Called when ad fails to show.
								Log.e("FragmentPractice", "Ad failed to show fullscreen content.");
								rewardedAd = null;

								// Preload the next rewarded ad.
								loadRewardedAd();
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								Log.d("FragmentPractice", "Ad showed fullscreen content.");
							}

							@Override
							public void onAdImpression() {
								// Called when an impression is recorded for an ad.
								Log.d("FragmentPractice", "Ad recorded an impression.");
							}

							@Override
							public void onAdClicked() {
								// Called when ad is clicked.
								Log.d("FragmentPractice", "Ad was clicked.");
							}
						});
					}
				});

		// The ad loads asynchronously, so the reward button gets its listener once per inflated view
		// and reads rewardedAd when tapped; the popup shows the button only while an ad is loaded.
		if (rewardButton == null || rewardButton != rootView.findViewById(R.id.reward_button)) {

			rewardButton = rootView.findViewById(R.id.reward_button);
			rewardButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (rewardedAd == null) {
						Log.d("FragmentPractice", "The rewarded ad wasn't ready yet.");
						return;
					}
					// Flow 1: the reward adds one life.
					pendingRewardAction = 1;  // 流程1：直接增加生命
					rewardedAd.show(getActivity(), new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(@NonNull  RewardItem rewardItem) {
							Log.i("FragmentPractice", "onRewarded! currency: " + rewardItem.getType() + "  amount: " + rewardItem.getAmount());
							// Handle the reward.
							if (pendingRewardAction == 1) {

								int life = preferences.getLifeCount();
								preferences.setLifeCount(life + 1);
								lifeCountView.setText(String.valueOf(preferences.getLifeCount()));
								//看完广告后生命值满了要清空记录时间
								if (preferences.getLifeCount() == 5) {
									preferences.setLifeLeftTime("");
								}
								// 清除待办动作
								pendingRewardAction = -1;
							} else{
								// Any other pending action opens the practice screen for the last
								// tapped grid position and clears both pending values.
								pendingRewardAction = -1;
								// 跳转到练习页面
								Intent intent = new Intent(getContext(), PracticeCatalogueActivity.class);
								intent.putExtra("PRAME_TYPE", pendingPracticeType);
								pendingPracticeType = -1;
								startActivity(intent);
							}
						}

					});

				}
			});
		}
	}

	// 点击未解锁项目时显示解锁对话框
	private void showUnlockDialog() {
		// Built fresh on each locked-item tap; the ad button is added only if an ad is loaded at
		// that moment, while the cancel and membership buttons are always present.
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(getContext().getString(R.string.tips_title))
				.setMessage(getContext().getString(R.string.insufficient_life_dialog_msg))
				.setNegativeButton(getContext().getString(R.string.dialog_btn_cancel), (dialog, which) -> dialog.dismiss());
		if (rewardedAd != null) {
			Log.i("FragmentPractice", "展示广告");
			// 添加第三个按钮，观看广告后进入练习
			builder.setNeutralButton(getContext().getString(R.string.watch_ad_btn), (dialog, which) -> {
				// Flow 2: the reward opens the practice screen for pendingPracticeType, which the
				// grid listener set before this dialog opened.
				pendingRewardAction = 2;  // 流程2：跳转到练习页面
				rewardedAd.show(getActivity(), new OnUserEarnedRewardListener() {
					@Override
					public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
						// The ad is cleared and reloaded as soon as the reward is earned; the
						// dismiss callback also clears it and starts another load.
						rewardedAd = null;
						loadRewardedAd();//重新加载，保证一直有广告
						Log.i("FragmentPractice", "onRewarded! currency: " + rewardItem.getType() + "  amount: " + rewardItem.getAmount());
						if (pendingRewardAction == 1) {

							int life = preferences.getLifeCount();
							preferences.setLifeCount(life + 1);
							lifeCountView.setText(String.valueOf(preferences.getLifeCount()));
							//看完广告后生命值满了要清空记录时间
							if (preferences.getLifeCount() == 5) {
								preferences.setLifeLeftTime("");
							}
							// 清除待办动作
							pendingRewardAction = -1;
						} else{
							pendingRewardAction = -1;
							// 跳转到练习页面
							Intent intent = new Intent(getContext(), PracticeCatalogueActivity.class);
							intent.putExtra("PRAME_TYPE", pendingPracticeType);
							pendingPracticeType = -1;
							startActivity(intent);
						}
					}

				});
			});
		} else {
			Log.d("FragmentPractice", "The rewarded ad wasn't ready yet.");
		}
				builder.setPositiveButton(getContext().getString(R.string.buy_memebership), (dialog, which) -> {
					dialog.dismiss();
					// 跳转到开通会员页面
					Intent intent = new Intent(getContext(), VipMembershipActivity.class);
					startActivity(intent);
				});

		// 显示弹窗
		AlertDialog dialog = builder.create();
		dialog.show();
		// 修改按钮的颜色
		dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.buttonBlue));
		dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
		dialog.getButton(dialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.buttonBlue));
	}
	@Override
	public void onStart() {
		super.onStart();
		Log.i("FragmentPractice", "onStart");
		// Runs on every start, so coming back to this screen shows whatever life count is stored
		// now; members see only the badge.
		if(preferences.isMember()){
			Log.i("FragmentPractice","Is member!");
			memberIcon.setVisibility(View.VISIBLE);
			lifeCountView.setVisibility(View.GONE);
			return;
		}
		lifeCountView.setText(String.valueOf(preferences.getLifeCount()));
	}
	public final void setupRecyclerView(View rootView) {
		recyclerView = rootView.findViewById(R.id.recycle_view);

		// Three columns, with each item taking one span.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return 1;

			}
		});


		recyclerView.setLayoutManager(gridLayoutManager);
		adapter = new VowelsAdapter(getContext());
		adapter.setOnItemClickListener(position -> {
			// Stored first so that a flow-2 reward knows which practice to open.
			pendingPracticeType = position;
			// 付费会员不弹出弹窗
			if (preferences.isMember() ) {
				// Zero switches off the lock check below for the rest of this fragment's life.
				freeLimit=0;
			}
			// 普通用户在前4项正常进入，后续项弹出对话框
			if (freeLimit > 0 && position >= freeLimit) {
				showUnlockDialog();
			} else{
				Intent intent = new Intent(getContext(), PracticeCatalogueActivity.class);
				// PRAME_TYPE carries the grid position as the practice type.
				intent.putExtra("PRAME_TYPE", position);
				startActivity(intent);
			}
		});
		recyclerView.setAdapter(adapter);
	}

}
