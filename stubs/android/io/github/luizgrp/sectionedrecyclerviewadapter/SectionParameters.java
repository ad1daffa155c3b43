// Stand-in for the SectionedRecyclerViewAdapter library (not served by Maven Central): the layouts
// of a section's header and of its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    final int itemResourceId;
    final int headerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemResourceId;
        private int headerResourceId;

        public Builder itemResourceId(int resourceId) {
            itemResourceId = resourceId;
            return this;
        }

        public Builder headerResourceId(int resourceId) {
            headerResourceId = resourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
