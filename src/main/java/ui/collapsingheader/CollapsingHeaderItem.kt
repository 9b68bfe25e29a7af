package ui.collapsingheader

/** An item shown in a collapsing header (see app.util2.CommonUtils.RenderMediaContent). */
interface CollapsingHeaderItem
