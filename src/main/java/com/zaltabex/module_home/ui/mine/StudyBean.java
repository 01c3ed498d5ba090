/*
 * DBFlow model for one study note, stored in AppDataBase as plain getter and setter fields.
 * Extending BaseModel gives it save, update and delete, and StudyAdapter shows its title.
 */
package com.zaltabex.module_home.ui.mine;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One study note; StudyBean_Table maps it to its table.
 */
@Table(database = AppDataBase.class)
public class StudyBean extends BaseModel {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
