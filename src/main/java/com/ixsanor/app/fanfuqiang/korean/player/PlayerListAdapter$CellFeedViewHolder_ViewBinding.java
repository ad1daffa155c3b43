/*
 * View-binding class for PlayerListAdapter$CellFeedViewHolder. The constructor looks up the
 * required avatar ImageView in the source view, and unbind has no fields to clear.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.view.View;
import android.widget.ImageView;

import binding.ViewBindingUtils;
import butterknife.Unbinder;
import com.ixsanor.app.fanfuqiang.korean.R;

public class PlayerListAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  public PlayerListAdapter$CellFeedViewHolder_ViewBinding(PlayerListAdapter$CellFeedViewHolder target,
      View source) {

    ImageView avatarView = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    throw null;
  }

  public void unbind() {
  }
}
