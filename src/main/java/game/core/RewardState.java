package game.core;

/** Set by SDKAgent.showVideo; the video listeners reward while it is set and clear it. */
public class RewardState {
    public static boolean rewardPending;
}
