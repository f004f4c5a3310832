package jp.co.fenvelin.android.stepbabyfood.lib

/**
 * Element type of the per-child lists that the family restore hands to
 * restoreFromFirestoreForFamilyResult; the restore starts them empty.
 */
class BabyFoodInfoWrapper
