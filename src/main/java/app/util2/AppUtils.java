/*
 * Static helpers for the app: two lookup tables of equal length, a free-storage check, a resource
 * lookup by name, random distinct-integer pickers and three AlertDialog builders. buildRandomLists
 * puts each of fifteen answers at the head of a group and fills the rest with values from
 * pickRandomExcluding. pickRandomExcluding runs the same rejection-sampling loop as
 * pickRandomDistinct but skips one value. hasEnoughStorage reads getFreeStorageBytes, and
 * showSettingsDialog offers a link to this app's system settings page.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.widget.Button;

import com.ixsanor.app.fanfuqiang.korean.R;

import java.util.ArrayList;

/** Utility methods for use within the app. */
public abstract class AppUtils {

  /**
   * Holds 220 entries: a single blank, ten single entries, then nineteen blocks of eleven.
   * romanizations also has 220 entries, so an index valid here is valid there; edit both arrays
   * together so their lengths stay equal.
   */
  public static final String[] hangulSyllables = { " ", "\u314f", "\u3151", "\u3153", "\u3155", "\u3157", "\u315b", "\u315c",
		  "\u3160", "\u3161", "\u3163", "\u3131", "\uac00", "\uac38", "\uac70", "\uaca8", "\uace0", "\uad50",
		  "\uad6c", "\uaddc", "\uadf8", "\uae30", "\u3134", "\ub098", "\ub0d0", "\ub108", "\ub140", "\ub178",
		  "\ub1e8", "\ub204", "\ub274", "\ub290", "\ub2c8", "\u3137", "\ub2e4", "\ub31c", "\ub354", "\ub38c",
		  "\ub3c4", "\ub434", "\ub450", "\ub4c0", "\ub4dc", "\ub514", "\u3139", "\ub77c", "\ub7b4", "\ub7ec",
		  "\ub824", "\ub85c", "\ub8cc", "\ub8e8", "\ub958", "\ub974", "\ub9ac", "\u3141", "\ub9c8", "\uba00",
		  "\uba38", "\uba70", "\ubaa8", "\ubb18", "\ubb34", "\ubba4", "\ubbc0", "\ubbf8", "\u3142", "\ubc14",
		  "\ubc4c", "\ubc84", "\ubcbc", "\ubcf4", "\ubd64", "\ubd80", "\ubdf0", "\ube0c", "\ube44", "\u3145",
		  "\uc0ac", "\uc0e4", "\uc11c", "\uc154", "\uc18c", "\uc1fc", "\uc218", "\uc288", "\uc2a4", "\uc2dc",
		  "\u3147", "\uc544", "\uc57c", "\uc5b4", "\uc5ec", "\uc624", "\uc694", "\uc6b0", "\uc720", "\uc73c",
		  "\uc774", "\u3148", "\uc790", "\uc7c8", "\uc800", "\uc838", "\uc870", "\uc8e0", "\uc8fc", "\uc96c",
		  "\uc988", "\uc9c0", "\u314a", "\ucc28", "\ucc60", "\ucc98", "\uccd0", "\ucd08", "\ucd78", "\ucd94",
		  "\uce04", "\uce20", "\uce58", "\u314b", "\uce74", "\uceac", "\ucee4", "\ucf1c", "\ucf54", "\ucfc4",
		  "\ucfe0", "\ud050", "\ud06c", "\ud0a4", "\u314c", "\ud0c0", "\ud0f8", "\ud130", "\ud168", "\ud1a0",
		  "\ud210", "\ud22c", "\ud29c", "\ud2b8", "\ud2f0", "\u314d", "\ud30c", "\ud344", "\ud37c", "\ud3b4",
		  "\ud3ec", "\ud45c", "\ud478", "\ud4e8", "\ud504", "\ud53c", "\u314e", "\ud558", "\ud590", "\ud5c8",
		  "\ud600", "\ud638", "\ud6a8", "\ud6c4", "\ud734", "\ud750", "\ud788", "\u3132", "\uae4c", "\uae84",
		  "\uaebc", "\uaef4", "\uaf2c", "\uaf9c", "\uafb8", "\ub028", "\ub044", "\ub07c", "\u3138", "\ub530",
		  "\ub568", "\ub5a0", "\ub5d8", "\ub610", "\ub680", "\ub69c", "\ub70c", "\ub728", "\ub760", "\u3143",
		  "\ube60", "\ube98", "\ubed0", "\ubf08", "\ubf40", "\ubfb0", "\ubfcc", "\uc03c", "\uc058", "\uc090",
		  "\u3146", "\uc2f8", "\uc330", "\uc368", "\uc3a0", "\uc3d8", "\uc448", "\uc464", "\uc4d4", "\uc4f0",
		  "\uc528", "\u3149", "\uc9dc", "\uca14", "\uca4c", "\uca84", "\ucabc", "\ucb2c", "\ucb48", "\ucbb8",
		  "\ucbd4", "\ucc0c" };

  /**
   * After the blank and ten vowel spellings, each block of eleven is a bare consonant spelling
   * followed by ten spellings that extend it, e.g. index 11 is "g" and 12 to 21 run "ga" to "gi".
   * The block at index 88 starts with "o" and repeats the plain vowel spellings.
   */
  public static final String[] romanizations = {
		  " ", "a", "ya", "eo", "yeo", "o", "yo", "u", "yu", "eu", "i", "g", "ga", "gya", "geo", "gyeo", "go",
		  "gyo", "gu", "gyu", "geu", "gi", "n", "na", "nya", "neo", "nyeo", "no", "nyo", "nu", "nyu",
		  "neu", "ni", "d", "da", "dya", "deo", "dyeo", "do", "dyo", "du", "dyu", "deu", "di", "l", "la", "lya",
		  "leo", "lyeo", "lo", "lyo", "lu", "lyu", "leu", "li", "m", "ma", "mya", "meo", "myeo", "mo", "myo",
		  "mu", "myu", "meu", "mi", "b", "ba", "bya", "beo", "byeo", "bo", "byo", "bu", "byu",
		  "beu", "bi", "s", "sa", "sya", "seo", "syeo", "so", "syo", "su", "syu", "seu", "si", "o",
		  "a", "ya", "eo", "yeo", "o", "yo", "u", "yu", "eu", "i", "j", "ja", "jya", "jeo", "jyeo", "jo", "jyo",
		  "ju", "jyu", "jeu", "ji", "ch", "cha", "chya", "cheo", "chyeo", "cho", "chyo", "chu",
		  "chyu", "cheu", "chi", "k", "ka", "kya", "keo", "kyeo", "ko", "kyo", "ku", "kyu", "keu", "ki",
		  "t", "ta", "tya", "teo", "tyeo", "to", "tyo", "tu", "tyu", "teu", "ti", "p", "pa", "pya", "peo",
		  "pyeo", "po", "pyo", "pu", "pyu", "peu", "pi", "h", "ha", "hya", "heo", "hyeo", "ho", "hyo",
		  "hu", "hyu", "heu", "hi", "kk", "kka", "kkya", "kkeo", "kkyeo", "kko", "kkyo", "kku", "kkyu",
		  "kkeu", "kki", "tt", "tta", "ttya", "tteo", "ttyeo", "tto", "ttyo", "ttu", "ttyu", "tteu", "tti",
		  "pp", "ppa", "ppya", "ppeo", "ppyeo", "ppo", "ppyo", "ppu", "ppyu", "ppeu", "ppi",
		  "ss", "ssa", "ssya", "sseo", "ssyeo", "sso", "ssyo", "ssu", "ssyu", "sseu", "ssi",
		  "jj", "jja", "jjya", "jjeo", "jjyeo", "jjo", "jjyo", "jju", "jjyu", "jjeu", "jji"
  };

	/**
	 * Needs strictly more than 5 × 1024 × 1024 = 5,242,880 free bytes, so exactly 5,242,880 bytes
	 * returns false.
	 */
	public static boolean hasEnoughStorage(){
		long bytesAvailable = getFreeStorageBytes();

		//roughly 5 megabytes
		long bytesRequired = 1024*1024*5;

		if(bytesAvailable > bytesRequired){
			return true;
		}
		return false;
	}

	/**
	 * Looks the name up under the app's own package.
	 */
	public static int getResourceId(String resType, String resourceName, Context context){
		// getIdentifier takes name, type, package, the reverse of this method's first two
		// parameters, and returns 0 when no such resource exists, so callers should check for 0.
		return context.getResources().getIdentifier(resourceName, resType, context.getPackageName());
	}

	/**
	 * Measures the volume at Environment.getExternalStorageDirectory(), not the app's internal
	 * storage.
	 */
	public static long getFreeStorageBytes(){
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
		// Multiplies two longs so large volumes do not overflow; StatFs's available blocks count
		// only what apps may use, which can be less than the free block count.
		return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
	}

	public static int counterOne = 0;
	public static int counterTwo = 0;
	public static int counterThree = 0;
	/**
	 * Returns fifteen lists, one per entry in answers[0..14]; each list holds its answer at index
	 * 0, followed by 3 or 4 values that differ from that answer and from one another. Callers can
	 * identify the answer by position 0.
	 */
	public static ArrayList buildRandomLists(int firstLow, int firstHigh, int secLow, int secHigh, int[] answers){
		ArrayList allData = new ArrayList();
		try{
			// 随机数
			int[] nums;
			// Groups 1 to 4, 11, 12 and 14 take 3 extras from the whole span [firstLow, secHigh),
			// e.g. firstLow=11, secHigh=220 draws from 11..219.
			ArrayList group1 = new ArrayList();
			group1.add(answers[0]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 3, answers[0]);
			for (int i = 0; i < nums.length; i++) {
				group1.add(nums[i]);
			}
			allData.add(group1);

			ArrayList group2 = new ArrayList();
			group2.add(answers[1]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 3, answers[1]);
			for (int i = 0; i < nums.length; i++) {
				group2.add(nums[i]);
			}
			allData.add(group2);

			ArrayList group3 = new ArrayList();
			group3.add(answers[2]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 3, answers[2]);
			for (int i = 0; i < nums.length; i++) {
				group3.add(nums[i]);
			}
			allData.add(group3);

			ArrayList group4 = new ArrayList();
			group4.add(answers[3]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 3, answers[3]);
			for (int i = 0; i < nums.length; i++) {
				group4.add(nums[i]);
			}
			allData.add(group4);

			// Groups 5, 7, 9 and 15 take 2 extras from [firstLow, firstHigh) and 2 from [secLow,
			// secHigh). The two draws are independent, so each pair is distinct only within
			// itself.
			ArrayList group5 = new ArrayList();
			group5.add(answers[4]);
			int[] n1 = AppUtils.pickRandomExcluding(firstLow, firstHigh, 2, answers[4]);
			int[] n2 = AppUtils.pickRandomExcluding(secLow, secHigh, 2, answers[4]);
			for (int i = 0; i < n1.length; i++) {
				group5.add(n1[i]);
			}
			for (int i = 0; i < n2.length; i++) {
				group5.add(n2[i]);
			}
			allData.add(group5);

			ArrayList group6 = new ArrayList();
			group6.add(answers[5]);
			// Groups 6, 8 and 13 take 4 extras from the whole span, giving five entries.
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 4, answers[5]);
			for (int i = 0; i < nums.length; i++) {
				group6.add(nums[i]);
			}
			allData.add(group6);

			ArrayList group7 = new ArrayList();
			group7.add(answers[6]);
			n1 = AppUtils.pickRandomExcluding(firstLow, firstHigh, 2, answers[6]);
			n2 = AppUtils.pickRandomExcluding(secLow, secHigh, 2, answers[6]);
			for (int i = 0; i < n1.length; i++) {
				group7.add(n1[i]);
			}
			for (int i = 0; i < n2.length; i++) {
				group7.add(n2[i]);
			}
			allData.add(group7);

			ArrayList group8 = new ArrayList();
			group8.add(answers[7]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 4, answers[7]);
			for (int i = 0; i < nums.length; i++) {
				group8.add(nums[i]);
			}
			allData.add(group8);

			ArrayList group9 = new ArrayList();
			group9.add(answers[8]);
			n1 = AppUtils.pickRandomExcluding(firstLow, firstHigh, 2, answers[8]);
			n2 = AppUtils.pickRandomExcluding(secLow, secHigh, 2, answers[8]);
			for (int i = 0; i < n1.length; i++) {
				group9.add(n1[i]);
			}
			for (int i = 0; i < n2.length; i++) {
				group9.add(n2[i]);
			}
			allData.add(group9);

			ArrayList group10 = new ArrayList();
			group10.add(answers[9]);
			// Group 10 is the only group drawing all 4 extras from the first range [firstLow,
			// firstHigh) alone.
			nums = AppUtils.pickRandomExcluding(firstLow, firstHigh, 4, answers[9]);
			for (int i = 0; i < nums.length; i++) {
				group10.add(nums[i]);
			}
			allData.add(group10);

			ArrayList group11 = new ArrayList();
			group11.add(answers[10]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 3, answers[10]);
			for (int i = 0; i < nums.length; i++) {
				group11.add(nums[i]);
			}
			allData.add(group11);

			ArrayList group12 = new ArrayList();
			group12.add(answers[11]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 3, answers[11]);
			for (int i = 0; i < nums.length; i++) {
				group12.add(nums[i]);
			}
			allData.add(group12);

			ArrayList group13 = new ArrayList();
			group13.add(answers[12]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 4, answers[12]);
			for (int i = 0; i < nums.length; i++) {
				group13.add(nums[i]);
			}
			allData.add(group13);

			ArrayList group14 = new ArrayList();
			group14.add(answers[13]);
			nums = AppUtils.pickRandomExcluding(firstLow, secHigh, 3, answers[13]);
			for (int i = 0; i < nums.length; i++) {
				group14.add(nums[i]);
			}
			allData.add(group14);

			ArrayList group15 = new ArrayList();
			group15.add(answers[14]);
			n1 = AppUtils.pickRandomExcluding(firstLow, firstHigh, 2, answers[14]);
			n2 = AppUtils.pickRandomExcluding(secLow, secHigh, 2, answers[14]);
			for (int i = 0; i < n1.length; i++) {
				group15.add(n1[i]);
			}
			for (int i = 0; i < n2.length; i++) {
				group15.add(n2[i]);
			}
			allData.add(group15);
		} catch (Exception ex) {
			// A null from pickRandomExcluding (range too small) or fewer than fifteen answers
			// throws here, and the groups built so far are returned, so the result can hold fewer
			// than fifteen lists.
			ex.printStackTrace();
			return allData;
		}
		return allData;
	}

	/** Returns an array of count distinct random ints from min (inclusive)
	  up to max (exclusive), or null if count > max - min or max < min.
	 */
	public static int[] pickRandomDistinct(final int min, final int max, final int count) {
		// The span counts values in [min, max), e.g. min=11, max=22 gives 11.
		final int actualRange = max - min;
		// When count equals the span, the loop keeps drawing until every value in the span has
		// been picked. A negative count passes this check and fails at the array allocation.
		if (count > actualRange || max < min) {
			return null;
		}
		final int[] array = new int[count];
		for (int i = 0; i < count;) {
			// Math.random() is in [0, 1), so after truncation nextInt falls in [min, max).
			final int nextInt = (int)(Math.random() * actualRange) + min;
			//check to see if we already have the number
			boolean foundOne = false;
			for(int n=0;n<i;n++){
				if(nextInt == array[n]) {
					foundOne = true;
					break;
				}
			}
			// A repeat is drawn again without advancing i; this rejection loop slows down as count
			// approaches the span.
			if(foundOne) continue;
			array[i] = nextInt;
			i++;
		}
		return array;
	}

	/** Same as pickRandomDistinct, but never picks the value excluding. */
	public static int[] pickRandomExcluding(final int min, final int max, final int count, final int excluding) {
		final int actualRange = max - min;
		// The excluded value shrinks the pool only if it lies inside [min, max). For example
		// min=0, max=5, excluding=2 leaves 4 values, so count=5 returns null, while excluding=7
		// leaves all 5.
		final int available = (excluding >= min && excluding < max) ? actualRange - 1 : actualRange;
		if (count > available || max < min) {
			return null;
		}
		final int[] array = new int[count];
		for (int i = 0; i < count;) {
			final int nextInt = (int)(Math.random() * actualRange) + min;
			//check to see if we already have the number
			boolean foundOne = false;
			// Rejects the excluded value before the duplicate scan; i does not advance, so a fresh
			// value is drawn.
			if(nextInt == excluding) continue;
			for(int n=0;n<i;n++){
				if(nextInt == array[n]) {
					foundOne = true;
					break;
				}
			}
			if(foundOne) continue;
			array[i] = nextInt;
			i++;
		}
		return array;
	}

	/**
	 * Single OK button, titled with title_info and showing info_main.
	 */
	public static void showInfoDialog(Context context){
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle(context.getString(R.string.title_info))
				.setMessage(context.getString(R.string.info_main))
				.setPositiveButton("OK", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which){
						dialog.dismiss();
					}
				})
				.create();
		// The dialog must be shown before getButton is used, because AlertDialog creates its
		// button views only when it is shown; recoloring before show() would not work.
		dialog.show();
		Button posButton = ((AlertDialog)dialog).getButton(DialogInterface.BUTTON_POSITIVE);
		posButton.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
	}

	/**
	 * Shown for the insufficient-storage case: Cancel closes the dialog, and the settings button
	 * opens this app's system details page.
	 */
	public static void showSettingsDialog(final Context c){
		AlertDialog dialog = new AlertDialog.Builder(c)
				.setTitle(c.getString(R.string.title_info))
				.setMessage(c.getString(R.string.info_insufficient_storage))
				.setNegativeButton(c.getString(R.string.cancel), new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which){
						dialog.dismiss();
					}
				})
				.setPositiveButton(c.getString(R.string.menu_settings), new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which){
						//send the user to settings
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						// NEW_TASK lets startActivity work when c is not an Activity, such as an
						// application context.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// Builds a "package:" URI naming this app, which the details-settings
						// action needs to pick the app to show.
						Uri uri = Uri.fromParts("package", c.getPackageName(), null);
						intent.setData(uri);
						c.startActivity(intent);
					}
				})
				.create();
		dialog.show();
		Button posButton = ((AlertDialog)dialog).getButton(DialogInterface.BUTTON_POSITIVE);
		posButton.setTextColor(c.getResources().getColor(R.color.colorPrimary));
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
	}

	/**
	 * Same form as showInfoDialog, but shows info_notice and colors OK with colorPrimary instead
	 * of colorPrimaryDark.
	 */
	public static void showNoticeDialog(Context context){
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle(context.getString(R.string.title_info))
				.setMessage(context.getString(R.string.info_notice))
				.setPositiveButton("OK", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which){
						dialog.dismiss();
					}
				})
				.create();
		dialog.show();
		Button posButton = ((AlertDialog)dialog).getButton(DialogInterface.BUTTON_POSITIVE);
		posButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
	}
}
