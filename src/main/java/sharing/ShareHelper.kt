package sharing

/** Shares a gallery item through the system share sheet. */
interface ShareHelper
