package requests

/** The request headers that ServiceFactory's kind 5 hands to [VideoStore]. No caller reads its members yet. */
interface RequestHeaders
