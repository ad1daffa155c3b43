/*
 * Shows an empty list at first and loads every row of the catalogue DAO on a background thread.
 * The result is posted back to the main thread, where it replaces the items and refreshes the
 * adapter. A tap sends the row's lesson title and dialog tag to LessonDetailActivity as
 * lessonTitle and lessonTag; a long press does nothing.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.LessonDetailActivity;
import com.ixsanor.app.fanfuqiang.korean.adapter.LessonsCatalogRVAdapter;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;

import model.LessonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A Lessons-tab page: the lessons of the catalogue table; a tap opens the lesson's detail with its
 * title key and tag.
 */
public class LessonsCatalogueFragment extends Fragment {
    /**
     * Replaced by the loaded list, so once setData has run, tap positions index the same rows the
     * adapter shows.
     */
    public List<LessonItem> items = new ArrayList<>();
    public LessonsCatalogRVAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lessons_catalogue, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.rvLessonCatalog);
        adapter = new LessonsCatalogRVAdapter(getContext(), items);
        adapter.setOnItemClickListener(new LessonsCatalogRVAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                intent.putExtra("lessonTitle", items.get(position).getLessonTitle());
                intent.putExtra("lessonTag", items.get(position).getLessonDialogTag());
                startActivity(intent);
            }

            @Override
            public void onLongClick(int position) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // requireContext throws IllegalStateException if the fragment has no host, so the database
        // handle is taken here, while the view is being created.
        final AppDataBase db = AppDataBase.getInstance(requireContext());
        // Room does not query on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LessonItem> all = db.getLessonsCatalogueDao().getAll();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Both items and the adapter's data are set, so the click handler and the
                        // shown rows read the same list.
                        items = all;
                        adapter.setData(all);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
        // The view is returned before the load ends; each new onCreateView starts a fresh load and
        // makes a fresh adapter.
        return rootView;
    }
}
