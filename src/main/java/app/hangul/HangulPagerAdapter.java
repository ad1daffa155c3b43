/*
 * Turns a list of "name@dream@number" strings into tab pages. Position 0 becomes a LetterFragment,
 * position 1 a LetterDetailFragment, and every later position a HangulFragment; each gets the
 * number and name from its entry. The same split also supplies the tab title.
 */
package app.hangul;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixsanor.app.fanfuqiang.korean.hangul.LetterDetailFragment;
import com.ixsanor.app.fanfuqiang.korean.hangul.LetterFragment;

import java.util.List;

public class HangulPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is a raw list, and each element is cast to String when read, so an element of any other
     * type throws ClassCastException.
     */
    public List pages;

    public HangulPagerAdapter(FragmentManager fm,List data) {
        super(fm);
        pages = data;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {

        if(position == 0){
            LetterFragment letterFragment = new LetterFragment();
            String currentString = (String) pages.get(position);
            // Example: "Vowels@dream@2" splits into "Vowels" and "2", giving the name "Vowels" and
            // the number 2. An entry without the delimiter leaves one element, and separated[1]
            // throws.
            String[] separated = currentString.split("@dream@");
            letterFragment.setCurrentLetter(Integer.parseInt(separated[1]));
            letterFragment.setLetterName(separated[0]);

            return letterFragment;
        }else if(position == 1){

            LetterDetailFragment letterDetailFragment = new LetterDetailFragment();
            String currentString = (String) pages.get(position);
            String[] separated = currentString.split("@dream@");
            letterDetailFragment.setCurrentPosition(Integer.parseInt(separated[1]));
            letterDetailFragment.setCurrentLetterName(separated[0]);

            return letterDetailFragment;
        }else {
            HangulFragment hangulFragment = new HangulFragment();

            String currentString = (String) pages.get(position);
            String[] separated = currentString.split("@dream@");
            hangulFragment.setSectionIndex(Integer.parseInt(separated[1]));
            hangulFragment.setSectionTitle(separated[0]);

            return hangulFragment;

        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        String currentString = (String) pages.get(position);
        String[] separated = currentString.split("@dream@");
        // Only the first part is needed here, so an entry without the delimiter comes back whole
        // instead of throwing.
        return  separated[0];
    }
}
