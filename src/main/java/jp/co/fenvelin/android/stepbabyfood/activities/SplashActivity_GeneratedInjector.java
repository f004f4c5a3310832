/*
 * Declares the single method that receives a SplashActivity for injection.
 */
package jp.co.fenvelin.android.stepbabyfood.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
