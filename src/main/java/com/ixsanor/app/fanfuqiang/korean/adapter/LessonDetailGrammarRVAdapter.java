/*
 * Each row is one LessonGrammar: its explanation and two examples, each given as original,
 * transliteration and translation. getGroupName and isItemHeader tell a decoration where a title
 * changes and what to draw there. Rows with the same title must sit next to each other to form one
 * group.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import app.util2.StringUtils;
import model.LessonGrammar;

import java.util.List;

/**
 * The grammar points of a lesson: explanation and two examples each. The grammar title is the
 * group that LessonGrammarHeaderDecoration draws above the first row of each group.
 */
public class LessonDetailGrammarRVAdapter extends RecyclerView.Adapter<LessonDetailGrammarRVAdapter.GrammarViewHolder> {

    public class GrammarViewHolder extends RecyclerView.ViewHolder {
        public TextView introView;
        public TextView[] exampleViews;

        public GrammarViewHolder(View itemView) {
            super(itemView);
            introView = itemView.findViewById(R.id.tv_lesson_detail_grammar_intro);
            // The six views are in the same order as the texts array in onBindViewHolder:
            // original, transliteration and translation of example 1, then of example 2. Both
            // sides must change together.
            exampleViews = new TextView[]{
                    itemView.findViewById(R.id.tv_lesson_detail_grammar_example_original1),
                    itemView.findViewById(R.id.tv_lesson_detail_grammar_example_transliterate1),
                    itemView.findViewById(R.id.tv_lesson_detail_grammar_example_translate1),
                    itemView.findViewById(R.id.tv_lesson_detail_grammar_example_original2),
                    itemView.findViewById(R.id.tv_lesson_detail_grammar_example_transliterate2),
                    itemView.findViewById(R.id.tv_lesson_detail_grammar_example_translate2)};
        }
    }

    private final Context context;
    private final List<LessonGrammar> items;

    public LessonDetailGrammarRVAdapter(Context context, List<LessonGrammar> items) {
        this.context = context;
        this.items = items;
    }

    public String getGroupName(int position) {
        // The title goes through StringUtils.getStringResource before it is returned.
        return StringUtils.getStringResource(items.get(position).getTitle(), context);
    }

    /** A row starts a group when it is first or its title differs from the previous row's. */
    public boolean isItemHeader(int position) {
        // For titles A, A, B, positions 0 and 2 start groups and position 1 does not. Titles A, B,
        // A give three groups, because only the previous row is compared. Titles must be non-null,
        // as the earlier row's title is dereferenced.
        return position == 0 || !items.get(position - 1).getTitle().equals(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GrammarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GrammarViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_viewholder_lesson_grammar, parent, false));
    }

    @Override
    public void onBindViewHolder(GrammarViewHolder holder, int position) {
        LessonGrammar item = items.get(position);
        holder.introView.setText(StringUtils.getStringResource(item.getExplanation(), context));
        // Originals and transliterations are shown as stored; translations go through
        // StringUtils.getStringResource, like the explanation.
        String[] texts = {item.grammarExOriginalText1, item.grammarExTransliterateText1,
                StringUtils.getStringResource(item.grammarExTranslateText1, context),
                item.grammarExOriginalText2, item.grammarExTransliterateText2,
                StringUtils.getStringResource(item.grammarExTranslateText2, context)};
        for (int i = 0; i < texts.length; i++) {
            holder.exampleViews[i].setText(texts[i]);
        }
    }
}
