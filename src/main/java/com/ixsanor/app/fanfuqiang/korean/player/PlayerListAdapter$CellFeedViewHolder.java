/*
 * Empty placeholder type used as the target of its view-binding class.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

public abstract class PlayerListAdapter$CellFeedViewHolder  {
}
