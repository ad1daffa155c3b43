/*
 * Lists a lesson's grammar items in a RecyclerView with header decorations. Unlike the dialogue
 * and word lists, its adapter and items belong to each instance, and it takes no part in playback.
 */
package app.lesson.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.adapter.LessonDetailGrammarRVAdapter;
import com.ixsanor.app.fanfuqiang.korean.adapter.LessonGrammarHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

public class GrammarFragment extends Fragment {

  public List items = new ArrayList();
  public LessonDetailGrammarRVAdapter adapter;

  public String lessonKey;
  public View rootView;
  public RecyclerView recyclerView;

  /**
   * Keeps the caller's list object, which the adapter receives once the view is created.
   */
  public GrammarFragment(String lessonKey, List items) {
    this.lessonKey = lessonKey;
    this.items = items;
  }

  public GrammarFragment() {
  }

  private void setupRecyclerView() {
    recyclerView =
        (RecyclerView) rootView.findViewById(R.id.lesson_detail_grammar_recycleView);

    adapter = new LessonDetailGrammarRVAdapter(getContext(), items);
    // Each onCreateView inflates a fresh RecyclerView, so this decoration is added once per view
    // rather than stacking on an old one.
    recyclerView.addItemDecoration(new LessonGrammarHeaderDecoration(getContext()));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    rootView = inflater.inflate(R.layout.fragment_lesson_detail_grammar, container, false);
    setupRecyclerView();

    return rootView;
  }

}
