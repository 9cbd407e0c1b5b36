package org.lannerel.android.School.module.school.validate.model;

public class ValidateModel {
}
