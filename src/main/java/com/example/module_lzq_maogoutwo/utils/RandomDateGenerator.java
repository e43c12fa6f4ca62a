/*
 * Picks a uniformly random day between two ISO-8601 dates, both ends included, and returns it as a
 * yyyy-MM-dd string; the dates are parsed once in the constructor.
 */
package com.example.module_lzq_maogoutwo.utils;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Random;

public class RandomDateGenerator {
    private final LocalDate startDate;
    private final LocalDate endDate;
    private final Random random;

    public RandomDateGenerator(String startDate, String endDate) {
        this.startDate = LocalDate.parse(startDate);
        this.endDate = LocalDate.parse(endDate);
        this.random = new Random();
    }

    public String getRandomDate() {
        long daysBetween = ChronoUnit.DAYS.between(startDate, endDate);
        // An end date on or before the start yields the start date.
        if (daysBetween <= 0) {
            return startDate.toString();
        }
        // The + 1 includes the end day: a 2-day span gives nextInt(3), so the offset is 0, 1 or 2.
        long randomDays = random.nextInt((int) daysBetween + 1);
        return startDate.plusDays(randomDays).toString();
    }
}
