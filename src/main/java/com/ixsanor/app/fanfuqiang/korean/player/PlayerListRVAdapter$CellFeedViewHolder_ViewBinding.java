/*
 * ButterKnife-style binding for PlayerListRVAdapter.CellFeedViewHolder, which ButterKnife.bind in
 * the holder's constructor relies on. The constructor fills the holder's four view fields from the
 * row view by id. Utils.findRequiredViewAsType throws when a view is missing or has the wrong
 * type. unbind clears those fields and the stored holder, so a second unbind call throws
 * IllegalStateException.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.ixsanor.app.fanfuqiang.korean.R;

public class PlayerListRVAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null means the bindings have been cleared.
   */
  private PlayerListRVAdapter.CellFeedViewHolder holder;

  public PlayerListRVAdapter$CellFeedViewHolder_ViewBinding(
      PlayerListRVAdapter.CellFeedViewHolder holder, View source) {
    this.holder = holder;

    holder.src_text = Utils.findRequiredViewAsType(source, R.id.src_text, "field 'src_text'", TextView.class);
    holder.des_text = Utils.findRequiredViewAsType(source, R.id.des_text, "field 'des_text'", TextView.class);

    holder.transcription_text = Utils.findRequiredViewAsType(source, R.id.transcription_text, "field 'transcription_text'", TextView.class);
    holder.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);

  }

  public void unbind() {
    PlayerListRVAdapter.CellFeedViewHolder holder = this.holder;
    // Guards against a double unbind.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.src_text = null;
    holder.des_text = null;
    holder.transcription_text = null;
    holder.item_layout=null;

  }
}
