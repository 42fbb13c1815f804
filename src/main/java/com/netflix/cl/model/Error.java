package com.netflix.cl.model;

/** An error as client logging reports it: the failing source, an error code and the cause's details. */
public class Error {
}
