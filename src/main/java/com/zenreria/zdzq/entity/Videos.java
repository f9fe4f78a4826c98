package com.zenreria.zdzq.entity;

import java.io.Serializable;

/**
 * A row of the videos table: its title, cover image address and video address.
 */
public class Videos implements Serializable {

    private long id;
    private String title;
    private String img;
    private String video;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }
}
