// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package gms;

public interface RewardListener {
    void onUserEarnedReward();
}
