/*
 * Declares one accessor per DAO, and Room's generated subclass supplies each one. Callers reach
 * contacts, numbers, history, templates, wallpapers, applied themes and both category tables
 * through the built database instance.
 */
package com.welnotix.data.database

import androidx.room.RoomDatabase
import dao.AppliedDao
import dao.ContactDao
import dao.HistoryDao
import dao.PhoneNumberDao
import dao.TemplateCategoryDao
import dao.TemplateDao
import dao.WallpaperCategoryDao
import dao.WallpaperDao

/**
 * The app's Room database, "My_DATABASE"; MyAppDatabase_Impl is its generated side.
 */
abstract class MyAppDatabase : RoomDatabase() {
    /**
     * Abstract, so it can be called only on the instance Room builds.
     */
    abstract fun getContactDao(): ContactDao

    abstract fun getPhoneNumberDao(): PhoneNumberDao

    abstract fun getHistoryDao(): HistoryDao

    abstract fun getTemplateDao(): TemplateDao

    abstract fun getWallpaperDao(): WallpaperDao

    abstract fun getAppliedDao(): AppliedDao

    abstract fun getTemplateCategoryDao(): TemplateCategoryDao

    abstract fun getWallpaperCategoryDao(): WallpaperCategoryDao
}
